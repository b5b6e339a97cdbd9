/*
 * Supplies the pages of an image rotator, one drawable from images per position, stretched to the
 * screen width and to the screen height less the container's height. Only position 0 also shows a
 * request layout, placed from the screen size. Its two buttons open web pages through
 * RequestDemoClickListener and WebsiteClickListener. Items and ids are the positions themselves,
 * and pages are reused through a RotatorHolder in the tag.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.IxdeRex.ICD9CodeSearch.R;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;

public class RotatorAdapter extends BaseAdapter {

    private int[] images = null;
    private LayoutInflater inflater;
    Context context;
    /**
     * Its height, from its RelativeLayout params, is subtracted from the screen height for every
     * page image.
     */
    private LinearLayout container;

    public RotatorAdapter(Context c, int[] images, LinearLayout container) {
        inflater = (LayoutInflater) c
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
        this.context = c;
        this.container = container;
    }

    public int getCount() {
        return images.length;
    }

    /**
     * Returns the boxed position, not the image resource.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RotatorHolder holder;
        if (convertView == null) {
            holder = new RotatorHolder(this);
            convertView = inflater.inflate(R.layout.rotator_item, null);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.rotator_item_iv_two);
            holder.requestDemo = (ImageView) convertView
                    .findViewById(R.id.rotator_item_ivRequestDemo);
            holder.requestDescription = (ImageView) convertView
                    .findViewById(R.id.rotator_item_ivRequestDescription);
            holder.requestLayout = (LinearLayout) convertView
                    .findViewById(R.id.rotator_item_master_request);
            convertView.setTag(holder);
        } else {
            holder = (RotatorHolder) convertView.getTag();
        }

        holder.image.setImageResource(images[position]);

        // Only the first page shows the request buttons
        if(position == 0) {
            holder.requestLayout.setVisibility(View.VISIBLE);
            // The layout goes 2.8 fifths of the screen width across and half the screen height
            // down. Example: a 1000 by 600 screen gives x = rint(200 * 2.8) = 560 and y = 300.
            float buttonWidth = AppUtils.getScreenWidth() / 5f;
            float buttonHeight = AppUtils.getScreenHeight() / 2f;

            // The request layout's parent must be an AbsoluteLayout, or this cast fails.
            AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) holder.requestLayout
                    .getLayoutParams();
            params.x = (int) Math.rint(buttonWidth * 2.8);
            params.y = (int) Math.rint(buttonHeight);
            holder.requestLayout.setLayoutParams(params);
            holder.requestDemo.setOnClickListener(new RequestDemoClickListener(this));
            holder.requestDescription.setOnClickListener(new WebsiteClickListener(this));
        } else {
            // A recycled view first bound at position 0 would still show the layout, so it is
            // hidden here.
            holder.requestLayout.setVisibility(View.GONE);
        }

        float screenHeight = AppUtils.getScreenHeight();
        float screenWidth = AppUtils.getScreenWidth();

        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) holder.image
                .getLayoutParams();
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container
                .getLayoutParams();

        // Example: a screen 1280 high with a 100 px container gives a 1180 px tall image; FIT_XY
        // stretches the drawable to exactly this size.
        params.height = (int) screenHeight - containerParams.height;
        params.width = (int) screenWidth;

        holder.image.setLayoutParams(params);
        holder.image.setScaleType(ImageView.ScaleType.FIT_XY);

        return convertView;
    }
}

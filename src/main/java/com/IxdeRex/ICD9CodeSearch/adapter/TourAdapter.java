/*
 * Supplies the pages of the tour shown by ToursActivity, one per entry in imageIds. The
 * dualScreenKey extra of the activity's intent, together with the orientation, picks the drawable
 * and the sizing; dual mode in landscape uses dualImageIds. Position 3 gets the closing layout
 * with a visible last-item image, and a tap on either image finishes the tour through
 * FinishClickListener. Other positions hide that image and clear the main image's listener. Views
 * are reused through an ImageHolder in the tag.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.IxdeRex.ICD9CodeSearch.CodeSearchApplication;
import com.IxdeRex.ICD9CodeSearch.R;
import com.IxdeRex.ICD9CodeSearch.ToursActivity;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;

public class TourAdapter extends BaseAdapter {
    /**
     * FinishClickListener reads this to set the result and finish; the constructor's cast requires
     * a ToursActivity context.
     */
    Activity activity;
    private ImageView overlay;
    private LinearLayout container;
    private LayoutInflater inflater;
    /**
     * imageIds sets the page count; dualImageIds needs an entry at each of those positions
     * whenever dual mode runs in landscape.
     */
    private int[] imageIds = null;
    private int[] dualImageIds = null;

    public TourAdapter(Context c, int[] imageIds, int[] dualImageIds, WindowManager display,
                       LinearLayout container, ImageView overlay) {
        inflater = (LayoutInflater) c
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageIds = imageIds;
        this.dualImageIds = dualImageIds;
        this.activity = (ToursActivity) c;
        this.container = container;
        this.overlay = overlay;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        View view = convertView;

        if (view == null) {
            holder = new ImageHolder(this);
            view = inflater.inflate(R.layout.image_item, null);
            holder.image = (ImageView) view.findViewById(R.id.image_item_iv_two);
            holder.lastItemImage = (ImageView) view
                    .findViewById(R.id.image_item_iv_last_item);
            view.setTag(holder);
        } else {
            holder = (ImageHolder) view.getTag();
        }

        // The starting intent must carry extras; a missing dualScreenKey reads as false, which
        // means single-screen.
        boolean isDualScreen = activity.getIntent().getExtras().getBoolean(AppConstants.dualScreenKey);

        if(!isDualScreen) {
            holder.image.setImageResource(imageIds[position]);
        } else {
            if(AppUtils.isPortrait()) {
                holder.image.setImageResource(imageIds[position]);
            } else {
                holder.image.setImageResource(dualImageIds[position]);
            }
        }

        float screenWidth;
        float screenHeight;

        // Only index 3 gets the closing layout; any later index is sized like an ordinary page.
        if (position == 3) {
            if (activity.getIntent().getExtras()
                    .getBoolean(AppConstants.dualScreenKey)) {
                // In dual mode the image wraps its drawable, and the margin calculation below uses
                // that drawable's height.
                holder.image.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.image
                        .getLayoutParams();

                // Example: a 720 px wide screen gives a 360 by 50 image.
                params.height = 50;
                params.width = (int) (AppUtils.getScreenWidth() / 2.0f);

                holder.image.setLayoutParams(params);
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lastItemImage
                    .getLayoutParams();

            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container
                    .getLayoutParams();

            // Center the last item vertically in the remaining half of the screen
            if (activity.getIntent().getExtras()
                    .getBoolean(AppConstants.dualScreenKey)) {
                float marginTop = 0;
                float halfScreenHeight = AppUtils.getScreenHeight() / 2.0f;
                int padding = 10;

                // Splits the space left in half the screen height evenly above and below. Example:
                // half height 400, container 60, padding 10, image 100, last item 80 gives
                // (400-250)/2 = 75 each. The margin goes negative when the parts exceed half the
                // screen. The image wraps its content, so its height is its drawable's.
                marginTop = (halfScreenHeight - ((containerParams.height + padding + holder.image.getDrawable().getIntrinsicHeight()) + params.height)) / 2.0f;

                params.topMargin = (int) marginTop;
                params.bottomMargin = (int) marginTop;
            } else {
                float marginTop = 0;
                float halfScreenHeight = AppUtils.getScreenHeight() / 2.0f;
                int padding = 60;

                // The same split with a fixed 60 px padding and no main image height. Example:
                // half height 400, container 60 and last item 80 give (400 - 200) / 2 = 100 above
                // and below.
                marginTop = (halfScreenHeight - ((containerParams.height + padding + params.height))) / 2.0f;

                params.topMargin = (int) marginTop;
                params.bottomMargin = (int) marginTop;
            }

            // Made visible here because a view recycled from another position leaves it GONE.
            holder.lastItemImage.setLayoutParams(params);
            holder.lastItemImage.setVisibility(View.VISIBLE);

            // Other positions set the main image's listener back to null, so a recycled page does
            // not keep this one.
            holder.lastItemImage.setOnClickListener(new FinishClickListener(this));

            holder.image.setOnClickListener(new FinishClickListener(this));
        } else {
            screenHeight = AppUtils.getScreenHeight();
            screenWidth = AppUtils.getScreenWidth();

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.image
                    .getLayoutParams();

            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container
                    .getLayoutParams();

            if (activity.getIntent().getExtras()
                    .getBoolean(AppConstants.dualScreenKey)) {
                RelativeLayout.LayoutParams overlayParams = (RelativeLayout.LayoutParams) overlay
                        .getLayoutParams();

                if (!AppUtils.isPortrait()) {
                    // Short landscape screens reserve at least 48 px, or statusBarOffset if larger.
                    // Example: height 480, statusBarOffset 0 gives image width 480-48+120 = 552.
                    // Here getScreenHeight()/4 is integer division.
                    if (screenHeight <= 480) {
                        int padding = 48;

                        if (CodeSearchApplication.statusBarOffset > padding) {
                            padding = CodeSearchApplication.statusBarOffset;
                        }
                        // Example: height 480, container 50, statusBarOffset 0 and overlay 40 give
                        // 480 - (50 + 48 + 40) = 342.
                        params.height = (int) (screenHeight - (containerParams.height + padding + overlayParams.height));
                        params.width = (int) (screenHeight - (CodeSearchApplication.statusBarOffset >= 48 ? CodeSearchApplication.statusBarOffset
                                : 48) + (int) AppUtils.getScreenHeight() / 4);
                    } else {
                        // Taller landscape screens use the full height less the container and
                        // overlay. Example: height 720 gives width 720 + 180 = 900.
                        params.height = (int) (screenHeight - containerParams.height - overlayParams.height);
                        params.width = (int) (screenHeight + (int) AppUtils
                                .getScreenHeight() / 4);
                    }
                } else {
                    // Two thirds of the remaining height and three quarters of the width, each
                    // truncated before multiplying. Example: 1000 px left gives 333 * 2 = 666;
                    // width 720 gives 180 * 3 = 540.
                    params.height = (int) ((screenHeight - containerParams.height - overlayParams.height) / 3.0f);
                    params.height = params.height * 2;
                    params.width = (int) (screenWidth / 4.0f) * 3;
                }
            } else {
                // containerParams.height/2 is integer division. Example: screen 800, container 100
                // gives (800-50)/2 = 375.
                params.height = (int) ((screenHeight - containerParams.height / 2) / 2.0f);
                params.width = (int) (3 * (screenWidth / 4.0f));
            }

            holder.image.setLayoutParams(params);
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);

            // Hidden so that a view recycled from position 3 shows only the main image.
            holder.lastItemImage.setVisibility(View.GONE);
            holder.image.setOnClickListener(null);
        }

        return view;
    }

}

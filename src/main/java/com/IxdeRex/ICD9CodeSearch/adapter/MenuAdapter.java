/*
 * Binds a fixed menu in which each row shows a title from titles and an icon. The row at
 * selectedPosition gets a selected icon, a light background and bold black text. Rows are inflated
 * once and reused through a MenuHolder kept in the view's tag. setSelectedPosition redraws the
 * list so the highlight moves.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.IxdeRex.ICD9CodeSearch.CodeSearchApplication;
import com.IxdeRex.ICD9CodeSearch.R;
import com.IxdeRex.ICD9CodeSearch.util.Logger;

public class MenuAdapter extends ArrayAdapter {

    private int itemLayout;
    private LayoutInflater inflater;
    private String[] titles;
    private int selectedPosition;
    private int[] icons;
    private Context context;

    public MenuAdapter(Context c, int textViewResourceId, String[] titles,
                       int[] icons) {
        // The ArrayAdapter's own list stays empty; getCount and getView read titles and icons
        // directly.
        super(c, textViewResourceId);
        itemLayout = textViewResourceId;
        this.titles = titles;
        selectedPosition = 0;
        this.icons = icons;
        inflater = LayoutInflater.from(c);

        this.context = c;
    }

    /**
     * The range is not checked; a value that matches no row leaves every row unhighlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

        notifyDataSetChanged();

    }

    /**
     * The row count comes from titles, so icons needs an entry at each row position and at
     * selectedPosition + 5.
     */
    public int getCount() {
        return titles.length;
    }

    public long getItemId(int position) {
        return 0;
    }

	public View getView(int position, View convertView, ViewGroup parent) {
        MenuHolder holder;
        View view = convertView;

        try {
            if (view == null) {
                view = inflater.inflate(itemLayout, null);
                holder = new MenuHolder(this);
                holder.title = (TextView) view.findViewById(R.id.title_item_tvTitle);
                holder.icon = (ImageView) view.findViewById(R.id.title_item_ivIcon);
                holder.background = (ImageView) view.findViewById(R.id.title_item_ivBackground);

                view.setTag(holder);
            } else {
                holder = (MenuHolder) view.getTag();
            }

            holder.title.setText(titles[position]);

            if (position == selectedPosition) {
                // Selected icons follow the five normal icons in the array
                holder.icon.setImageResource(icons[selectedPosition + 5]);
                holder.background.setImageResource(R.drawable.background_menu_light_gray);
                holder.title.setTypeface(null, Typeface.BOLD);
                holder.title.setTextColor(CodeSearchApplication.appContext
                        .getResources().getColor(R.color.black));
            } else {
                // A fresh TextView supplies the default text colors, which restores a recycled row
                // that was last drawn selected.
                TextView tv = new TextView(context);

                holder.icon.setImageResource(icons[position]);
                holder.background.setImageResource(R.drawable.background_menu_gray);
                holder.title.setTypeface(null, Typeface.NORMAL);
                holder.title.setTextColor(tv.getTextColors());
            }
        } catch (Exception ex) {
            Logger.logError(ex.getMessage());
        }

        return view;
    }
}

/*
 * Caches a procedure row's views, its slide layout params and its swipe listener. ProcedureAdapter
 * fills it on each bind, and FavoriteClickListener reads it to toggle a favorite and reset the
 * slide.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.IxdeRex.ICD9CodeSearch.SwipeTouchListener;

public class ViewHolder {
    TextView procedureName;
    TextView procedureCode;
    TextView description;
    public ImageView folderIcon;
    public ImageView favoriteIcon;
    public ImageView starIcon;
    public LinearLayout mainLayout;
    SwipeTouchListener touchListener;
    public RelativeLayout.LayoutParams layoutParams;
}

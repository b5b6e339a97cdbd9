/*
 * Caches a menu row's title, icon and background views so MenuAdapter can rebind a recycled row
 * without new lookups.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class MenuHolder {
    final MenuAdapter adapter;
    public TextView title;
    public ImageView icon;
    public ImageView background;

    public MenuHolder(MenuAdapter menuAdapter) {
        this.adapter = menuAdapter;
    }
}

/*
 * Plain field holder tied to the RotatorAdapter passed in; its view fields stay null until
 * assigned.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Cached views of one promo page.
 */
class RotatorHolder {
    final RotatorAdapter adapter;
    ImageView image;
    ImageView requestDemo;
    ImageView requestDescription;
    LinearLayout requestLayout;

    RotatorHolder(RotatorAdapter rotatorAdapter) {
        this.adapter = rotatorAdapter;
    }
}

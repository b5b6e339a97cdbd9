/*
 * Caches the two image views of one inflated tour page so TourAdapter can rebind it.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.widget.ImageView;

class ImageHolder {
    final TourAdapter adapter;
    ImageView image;
    ImageView lastItemImage;

    ImageHolder(TourAdapter tourAdapter) {
        this.adapter = tourAdapter;
    }
}

package com.IxdeRex.ICD9CodeSearch;

import android.view.View;

class FavoriteButtonListener implements View.OnClickListener {
    final ContentFragment fragment;

    FavoriteButtonListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public void onClick(View v) {
		// Shows the favorites as the FAVORITES menu item does, position 1.
		if(fragment.activity.isDualScreen)
			fragment.activity.handleDualScreenMenu(1);
		fragment.showFavorites();
	}
}

/*
 * Opens RotatorOneActivity, the promo pages that ViewScroll swipes through, when the bound view is
 * tapped.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.content.Intent;
import android.view.View;

class RotatorOneClickListener implements View.OnClickListener {
    final ContentFragment fragment;

    RotatorOneClickListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public void onClick(View v) {
		// The first advertisement opens the promo pages.
		Intent toPromo = new Intent(fragment.activity, RotatorOneActivity.class);
		// Fragment.startActivity throws unless the fragment is attached.
		fragment.startActivity(toPromo);
	}
}

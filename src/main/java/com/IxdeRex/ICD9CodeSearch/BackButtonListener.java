package com.IxdeRex.ICD9CodeSearch;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final ContentFragment fragment;

    BackButtonListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public void onClick(View v) {
		// The back button does what the back key does: one folder level up.
		fragment.activity.onBackPressed();
	}
}

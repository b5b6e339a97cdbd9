/*
 * Closes the AboutActivity it was built with by calling finish on it whenever the clicked view
 * fires.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }
    
	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}

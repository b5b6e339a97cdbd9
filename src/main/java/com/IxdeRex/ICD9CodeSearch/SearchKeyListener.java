/*
 * Runs the fragment's search when Enter arrives and the edit text differs from the stored
 * searchQuery. Only then is the key reported as handled.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {
    final ContentFragment fragment;

    SearchKeyListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public  boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean toHandle = false;
		// Comparing with searchQuery skips a repeat search for unchanged text;
		// CancelButtonListener resets searchQuery to empty.
		if (keyCode == KeyEvent.KEYCODE_ENTER && !fragment.searchEditText.getText().toString().equals(fragment.searchQuery)) {
			fragment.runSearch();
			toHandle = true;
		}
		return toHandle;
	}
}

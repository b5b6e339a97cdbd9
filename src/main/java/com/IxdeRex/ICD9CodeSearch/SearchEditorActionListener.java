package com.IxdeRex.ICD9CodeSearch;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ContentFragment fragment;

    SearchEditorActionListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean toHandle = false;
		// The keyboard's search action follows SearchKeyListener's rule: only text that differs
		// from the last query is searched.
		if (actionId == EditorInfo.IME_ACTION_SEARCH && !fragment.searchEditText.getText().toString().equals(fragment.searchQuery)) {
			fragment.runSearch();
			toHandle = true;
		}
		return toHandle;
	}
}

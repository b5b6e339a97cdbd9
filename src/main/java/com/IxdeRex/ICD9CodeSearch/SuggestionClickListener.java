package com.IxdeRex.ICD9CodeSearch;

import android.view.View;
import android.widget.TextView;

class SuggestionClickListener implements View.OnClickListener {
    final ContentFragment fragment;

    SuggestionClickListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public void onClick(View v) {
		// A suggestion link reads "- word"; the word goes into the search box and is searched.
		fragment.searchEditText.setText(((TextView) v).getText().toString().substring(2));
		fragment.runSearch();
	}
}

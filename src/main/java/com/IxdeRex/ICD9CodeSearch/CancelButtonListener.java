/*
 * Leaves search mode when clicked. It toggles the fragment's search bar, clears the stored query,
 * and hides the suggestion, empty-text and search-result views. It then shows the list for the
 * current viewMode again and makes the title visible.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.view.View;

class CancelButtonListener implements View.OnClickListener {
    final ContentFragment fragment;

    CancelButtonListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public void onClick(View v) {
		fragment.toggleSearchBar();
		// SearchKeyListener compares the edit text with searchQuery, so an empty value lets the
		// next Enter with any typed text run a search.
		fragment.searchQuery = "";
		fragment.suggestionLayout.setVisibility(View.GONE);
		fragment.emptyText.setVisibility(View.GONE);
        fragment.searchList.setVisibility(View.GONE);
    	// viewMode 1 restores the browse list, and on dual screens deeper than one level the
    	// open-folder panel as well. viewMode 2 restores the favorites list, and any other value
    	// shows neither list.
    	if(fragment.viewMode == 1) {
            fragment.procedureList.setVisibility(View.VISIBLE);
            // Restores the title that SearchButtonListener saved when search opened.
            fragment.currentTitleText.setText(fragment.savedTitle);
            	if(fragment.activity.isDualScreen && fragment.pathDepth > 1)
	    		fragment.openFolderLayout.setVisibility(View.VISIBLE);
    	} else if(fragment.viewMode == 2) {
            fragment.favoriteList.setVisibility(View.VISIBLE);
            fragment.currentTitleText.setText("Favorite");
    	}
    	fragment.currentTitleText.setVisibility(View.VISIBLE);
	}
}

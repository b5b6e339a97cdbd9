/*
 * Enters search mode when clicked. It toggles the search bar, hides the title and all three result
 * lists, and shows the empty text; on dual screens it also hides the open-folder panel. If the
 * spell index is not ready yet, it opens a wait dialog.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.ProgressDialog;
import android.view.View;

import com.IxdeRex.ICD9CodeSearch.util.AppConstants;

class SearchButtonListener implements View.OnClickListener {
    final ContentFragment fragment;

    SearchButtonListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public void onClick(View v) {
		fragment.toggleSearchBar();
    	if(fragment.activity.isDualScreen)
    		fragment.openFolderLayout.setVisibility(View.GONE);
        fragment.currentTitleText.setVisibility(View.GONE);
        fragment.procedureList.setVisibility(View.GONE);
        fragment.searchList.setVisibility(View.GONE);
        fragment.favoriteList.setVisibility(View.GONE);
        fragment.emptyText.setVisibility(View.VISIBLE);
        // The title is saved only in viewMode 1, which is the only mode whose title
        // CancelButtonListener restores.
        if(fragment.viewMode == 1)
        	fragment.savedTitle = fragment.currentTitleText.getText().toString();
        // spellIndexReady stays 0 until SpellIndexTask sets it to 1.
        if(fragment.spellIndexReady == 0) {
			// The dialog is stored on the fragment so that SpellIndexTask.onIndexReady can dismiss
			// it when indexing ends.
			fragment.spellIndexDialog = ProgressDialog.show(fragment.activity, AppConstants.messagePleaseWait, AppConstants.messageOptimizingSuggestions);
			fragment.spellIndexDialog.show();
        }
	}
}

/*
 * Runs a code search for the fragment's edit text off the UI thread and then shows the outcome.
 * onPreExecute opens a progress dialog, and searchCodes stores AppUtils.search's result in
 * fragment.searchResults. onSearchDone then shows either suggestions or the results list, closes
 * the dialog and sets the title from the result count.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import com.IxdeRex.ICD9CodeSearch.util.AppConstants;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;
import com.IxdeRex.ICD9CodeSearch.util.Logger;

public class SearchTask extends AsyncTask<String, String, Boolean> {
	final ContentFragment fragment;

    public SearchTask(ContentFragment fragment) {
        this.fragment = fragment;
    }
	
	@Override
	protected void onPreExecute() {
		// The dialog is kept on the fragment so onSearchDone can dismiss it.
		fragment.searchDialog = ProgressDialog.show(fragment.activity, AppConstants.messagePleaseWait, AppConstants.messageSearchingDiagnosis);
		fragment.searchDialog.show();
	}
	
	@Override
	protected Boolean doInBackground(String... args) {
		return searchCodes(args);
	}
	
	protected Boolean searchCodes(String... args) {
		try {
			// If the search throws, it counts as finding nothing, as a null result does.
			fragment.searchResults = AppUtils.search(fragment.searchEditText.getText().toString());
		} catch (Exception e) {
			Logger.logError("DoSearching - " + e.getMessage());
			fragment.searchResults = null;
		}
        // Always returns true, because the outcome is carried in fragment.searchResults rather
        // than in the return value.
        return true;
	}
	
	@Override
	protected void onProgressUpdate(String... progress) {
		onUpdate(progress);
	}
	
	protected void onUpdate(String... args) {
		
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		onSearchDone(result);
	}
	
	protected void onSearchDone(Boolean result) {
		// A null result shows spelling suggestions for the typed text instead of the list. An
		// empty non-null list still takes the results branch, but its title reads No codes found.
		if(fragment.searchResults == null) {
			fragment.showSuggestions(fragment.searchEditText.getText().toString());
			fragment.searchList.setVisibility(View.GONE);
		} else {
	    	fragment.suggestionLayout.setVisibility(View.GONE);
	    	fragment.emptyText.setVisibility(View.GONE);
	    	fragment.searchList.setVisibility(View.VISIBLE);	
	    	fragment.updateSearchAdapter();
		}
		// The swipe tutorial shows once, at the first search with results after swipeTipPending was
		// set.
		if(fragment.swipeTipPending && fragment.searchResults != null) {
			fragment.showSwipeTutorial();
			fragment.swipeTipPending = false;
		}
		if(fragment.searchDialog.isShowing())
			fragment.searchDialog.dismiss();
			// Only the dismiss depends on isShowing. searchPending and the title are updated in
			// every case.
			fragment.searchPending = 1;
        	fragment.currentTitleText.setVisibility(View.VISIBLE);
        	// For example, one result for flu gives 1 code found for "flu", three give 3 codes
        	// found for "flu", and null or zero give No codes found for "flu".
        	if(fragment.searchResults != null && fragment.searchResults.size() == 1)
        		fragment.currentTitleText.setText(String.format("%d code found for \"%s\"", fragment.searchResults.size(), fragment.searchEditText.getText().toString()));
        	else if (fragment.searchResults != null && fragment.searchResults.size() > 1)
        		fragment.currentTitleText.setText(String.format("%d codes found for \"%s\"", fragment.searchResults.size(), fragment.searchEditText.getText().toString()));
        	else
        		fragment.currentTitleText.setText(String.format("No codes found for \"%s\"", fragment.searchEditText.getText().toString()));
	}
}

/*
 * Loads the code database off the UI thread and then wires up the fragment's home screen.
 * onPreExecute sets up the fragment's views and hides the back button. The background step builds
 * the asset database helper, initializes DatabaseAccess and loads the top-level codes into the
 * fragment. On completion, the task binds the fragment's buttons and listeners, dismisses the
 * loading dialog and shows the home tutorial.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.os.AsyncTask;
import android.view.View;

import com.IxdeRex.ICD9CodeSearch.database.DatabaseAccess;
import com.IxdeRex.ICD9CodeSearch.database.AssetDatabaseHelper;

public class DatabaseLoadTask extends AsyncTask<String, String, Boolean> {
	final ContentFragment fragment;

    public DatabaseLoadTask(ContentFragment fragment) {
        this.fragment = fragment;
    }
	
	@Override
	protected void onPreExecute() {
		fragment.initViews();
		fragment.backButton.setVisibility(View.GONE);
	}
	
	@Override
	protected Boolean doInBackground(String... args) {
		return loadCodes(args);
	}
	
	protected Boolean loadCodes(String... args) {
		// The helper is built before DatabaseAccess.initialize and is not kept.
		new AssetDatabaseHelper(CodeSearchApplication.appContext);
		DatabaseAccess.initialize();
	    fragment.loadCodes(null, "code && parent_id");
	    return true;
	}
	
	@Override
	protected void onProgressUpdate(String... progress) {
		onProgress(progress);
	}
	
	protected void onProgress(String... args) {
		
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		finishLoading(result);
	}
	
	protected void finishLoading(Boolean result) {
		// All binding happens only while the loading dialog is still showing. If it was dismissed
		// earlier, the home screen stays unbound and homeScreenReady keeps its value.
		if(fragment.loadingDialog.isShowing()) {
    		fragment.pathDepth++;
			fragment.updateProcedureAdapter();
			fragment.bindMenuButton();
			fragment.bindNavigationListener();
			fragment.bindSearchButton();
			fragment.bindCancelListener();
			fragment.bindSearchKeyListener();
			fragment.bindRotatorClicks();
			fragment.bindFavoriteButton();
			fragment.bindBackButton();
			fragment.loadingDialog.dismiss();
			fragment.homeScreenReady = 1;
			fragment.showHomeTutorial();
    	}
	}
}

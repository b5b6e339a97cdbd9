/*
 * Polls in the background until ContentFragment.databaseReady becomes true. It then starts the
 * spell index and database load tasks for the fragment on the UI thread.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.os.AsyncTask;

import com.IxdeRex.ICD9CodeSearch.util.Logger;

public class ReadyWaitTask extends AsyncTask<String, String, Boolean> {
	final ContentFragment fragment;

    public ReadyWaitTask(ContentFragment fragment) {
        this.fragment = fragment;
    }
	
	@Override
	protected Boolean doInBackground(String... args) {
		return waitForReady(args);
	}
	
	protected Boolean waitForReady(String... args) {
        // Checks every 250 ms. An interrupt is only logged and the loop keeps waiting, so it ends
        // only once the flag is set.
        while(!ContentFragment.databaseReady) {
        	try {
        		Thread.sleep(250);
        	} catch (InterruptedException e) {
        		Logger.logError(e.getMessage());
        	}
        }
		return true;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		onReady(result);
	}
	
	protected void onReady(Boolean result) {
        new SpellIndexTask(fragment).execute("", "");
        new DatabaseLoadTask(fragment).execute("", "");
	}

}

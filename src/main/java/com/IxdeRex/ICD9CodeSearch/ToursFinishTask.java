/*
 * Background task that marks ContentFragment.databaseReady before starting, sleeps about 1.5
 * seconds off the UI thread, then on the UI thread sets RESULT_OK on the tours activity, updates
 * its status-bar offset and finishes it.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

public class ToursFinishTask extends AsyncTask 
{
	final ToursActivity activity;
		
	public ToursFinishTask(ToursActivity activity)
	{
		super();
		
		this.activity = activity;
	}
		
	@Override
	protected void onPreExecute() 
	{
		ContentFragment.databaseReady = true;
	}
	
	protected Boolean runFinishDelay(String... args)
	{
		try
		{
			// An interrupted or failed sleep is swallowed, so the task still returns true and the
			// activity still finishes.
			Thread.sleep(1500);
		}
		catch(Exception e)
		{
		}
		
		return(true);
	}
		
	protected void finishWithResult(Boolean result)
	{
		Intent tourResult = new Intent();
		
		activity.setResult(Activity.RESULT_OK, tourResult);	
		activity.updateStatusBarOffset();
		activity.finish();
	}
	
	protected void onProgressStepFinish(String... args)
	{
		//Empty
	}
	
	@Override
    protected Object doInBackground(Object... args) 
	{
		return(runFinishDelay((String[])args));
    }

	@Override
	protected void onPostExecute(Object result) 
	{
		finishWithResult((Boolean)result);
	}

	@Override
    protected void onProgressUpdate(Object... args) 
	{
		onProgressStepFinish((String[])args);
	}
}

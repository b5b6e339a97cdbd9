/*
 * Startup task for the tours screen. It marks ContentFragment.databaseReady first, then in the
 * background asks AppUtils.markFirstRun whether this is the first run and, only then, waits 1.5
 * seconds. Back on the UI thread it hides the splash image, shows the page image and pager,
 * attaches a new TourAdapter built from portrait and landscape image sets and shows page 0.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.os.AsyncTask;
import android.view.View;

import com.IxdeRex.ICD9CodeSearch.adapter.TourAdapter;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;

public class ToursLoadTask extends AsyncTask 
{
	final ToursActivity activity;
		
	public ToursLoadTask(ToursActivity activity)
	{
		super();
		
		this.activity = activity;
	}
		
	@Override
	protected void onPreExecute() 
	{
		ContentFragment.databaseReady = true;
	}
	
	protected Boolean runStartupDelay(String... args)
	{
		// Runs on the background thread; later starts, where this returns false, skip the delay
		// and show the tours at once.
		boolean initialRun = AppUtils.markFirstRun(activity, AppConstants.prefKeyInitialRun);	
		
		if(initialRun)
		{
			try
			{
				Thread.sleep(1500);
			}
			catch(Exception e)
			{
			}
		}
		
		return(true);
	}
		
	protected void showTours(Boolean result)
	{
		// onPostExecute calls this on the UI thread, so all view changes happen here and none in
		// doInBackground.
		activity.splashImage.setVisibility(View.GONE);
		activity.pageImage.setVisibility(View.VISIBLE);
		activity.pager.setVisibility(View.VISIBLE);
		
		activity.updateStatusBarOffset();
		
		// Both arrays list three guide images and then the close-button image, in the same order,
		// with portrait first and landscape second.
		activity.tourAdapter = new TourAdapter(activity, new int[] {R.drawable.tour_guide_1_foreground_potrait, R.drawable.tour_guide_2_foreground_potrait, R.drawable.tour_guide_3_foreground_potrait, R.drawable.tour_close_button},
														   new int[] {R.drawable.tour_guide_1_foreground_landscape, R.drawable.tour_guide_2_foreground_landscape, R.drawable.tour_guide_3_foreground_landscape, R.drawable.tour_close_button}, 
														   activity.getWindowManager(), activity.indicatorLayout, activity.pageImage);
		
		activity.pager.setAdapter(activity.tourAdapter);
		
		activity.showPage(0);
	}
	
	protected void onProgressStep(String... args)
	{
		//Empty
	}
	
	@Override
    protected Object doInBackground(Object... args) 
	{
		return(runStartupDelay((String[])args));
    }

	@Override
	protected void onPostExecute(Object result) 
	{
		showTours((Boolean)result);
	}

	@Override
    protected void onProgressUpdate(Object... args) 
	{
		onProgressStep((String[])args);
	}
}

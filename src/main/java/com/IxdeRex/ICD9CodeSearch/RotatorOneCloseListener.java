/*
 * Closes the RotatorOneActivity it holds by calling finish on any click of the view it is attached
 * to.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.view.View;

class RotatorOneCloseListener implements View.OnClickListener
{
	final RotatorOneActivity activity;
	
	RotatorOneCloseListener(RotatorOneActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}

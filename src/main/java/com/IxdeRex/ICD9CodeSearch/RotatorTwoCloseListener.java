/*
 * Closes the RotatorTwoActivity it holds by calling finish on any click of the view it is attached
 * to.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.view.View;

class RotatorTwoCloseListener implements View.OnClickListener
{
	final RotatorTwoActivity activity;
	
	RotatorTwoCloseListener(RotatorTwoActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}

/*
 * Closes the PartnersActivity it holds by calling finish on any click of the view it is attached
 * to.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.view.View;

class PartnersCloseListener implements View.OnClickListener
{
	final PartnersActivity activity;
	
	PartnersCloseListener(PartnersActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}

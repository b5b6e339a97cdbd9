/*
 * On click, builds an ACTION_VIEW intent for a fixed web address and starts it from the activity
 * passed as the constructor's second argument, so the system chooses an app that can open the
 * address.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RequestDemoClickListener implements View.OnClickListener
{
	final RotatorOneActivity activity;
	private final RotatorOneActivity context;
	
	RequestDemoClickListener(RotatorOneActivity activity, RotatorOneActivity context)
	{
		this.activity = activity;
		this.context = context;
	}
	
	@Override
	public void onClick(View v)
	{
		Uri urlData = Uri.parse("http://www.acmemedical.example/Home/RequestDemo");
		Intent browser = new Intent(Intent.ACTION_VIEW, urlData);
		
		context.startActivity(browser);
	}
}

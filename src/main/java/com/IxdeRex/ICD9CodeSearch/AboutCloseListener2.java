package com.IxdeRex.ICD9CodeSearch;

import android.view.View;

class AboutCloseListener2 implements View.OnClickListener
{
	final AboutDialog dialog;
	
	AboutCloseListener2(AboutDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		// Calls dismiss, not cancel, so any cancel listener on the dialog does not run.
		dialog.dismiss();
	}
}

/*
 * Click handler that dismisses the AboutDialog it was built with, whatever view was clicked.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.view.View;

class AboutDialogCloseListener implements View.OnClickListener
{
	final AboutDialog dialog;
	
	AboutDialogCloseListener(AboutDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}

package com.IxdeRex.ICD9CodeSearch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.IxdeRex.ICD9CodeSearch.util.AppConstants;

/**
 * Starts a mail to the first partner.
 */
class EmailOneClickListener implements View.OnClickListener {
    final Context context;

    EmailOneClickListener(Context context) {
        this.context = context;
    }

	@Override
	public void onClick(View v) {
		context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppConstants.companyEmail)));
	}
}

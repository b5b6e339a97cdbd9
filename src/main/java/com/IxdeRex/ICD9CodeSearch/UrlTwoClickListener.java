package com.IxdeRex.ICD9CodeSearch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.IxdeRex.ICD9CodeSearch.util.AppConstants;

/**
 * Opens the second partner's web site.
 */
class UrlTwoClickListener implements View.OnClickListener {
    final Context context;

    UrlTwoClickListener(Context context) {
        this.context = context;
    }

	@Override
	public void onClick(View v) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.partnerUrl)));
	}
}

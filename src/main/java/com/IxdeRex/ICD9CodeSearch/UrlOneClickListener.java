package com.IxdeRex.ICD9CodeSearch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.IxdeRex.ICD9CodeSearch.util.AppConstants;

/**
 * Opens the first partner's web site.
 */
class UrlOneClickListener implements View.OnClickListener {
    final Context context;

    UrlOneClickListener(Context context) {
        this.context = context;
    }

	@Override
	public void onClick(View v) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.companyUrl)));
	}
}

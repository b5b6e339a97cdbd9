package com.IxdeRex.ICD9CodeSearch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.IxdeRex.ICD9CodeSearch.util.AppConstants;

/**
 * Opens the dialer on the second partner's number.
 */
class PhoneTwoClickListener implements View.OnClickListener {
    final Context context;

    PhoneTwoClickListener(Context context) {
        this.context = context;
    }

	@Override
	public void onClick(View v) {
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(AppConstants.phoneUrlSecondary)));
	}
}

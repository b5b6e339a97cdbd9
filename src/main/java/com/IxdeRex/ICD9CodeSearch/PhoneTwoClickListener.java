package com.IxdeRex.ICD9CodeSearch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer on the second partner's number.
 */
class PhoneTwoClickListener implements View.OnClickListener {
    /** What the button shows. The listener keeps its own copy and does not read the label. */
    private static final String NUMBER = "tel:555-010-0002";
    final Context context;

    PhoneTwoClickListener(Context context) {
        this.context = context;
    }

	@Override
	public void onClick(View v) {
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(NUMBER)));
	}
}

package com.IxdeRex.ICD9CodeSearch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Starts a mail to the second partner.
 */
class EmailTwoClickListener implements View.OnClickListener {
    /** What the button shows. The listener keeps its own copy and does not read the label. */
    private static final String ADDRESS = "mailto:sales@partner-two.example";
    final Context context;

    EmailTwoClickListener(Context context) {
        this.context = context;
    }

	@Override
	public void onClick(View v) {
		context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(ADDRESS)));
	}
}

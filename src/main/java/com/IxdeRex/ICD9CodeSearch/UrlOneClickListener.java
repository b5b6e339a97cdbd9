package com.IxdeRex.ICD9CodeSearch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the first partner's web site.
 */
class UrlOneClickListener implements View.OnClickListener {
    /** What the button shows. The listener keeps its own copy and does not read the label. */
    private static final String SITE = "http://www.partner-one.example";
    final Context context;

    UrlOneClickListener(Context context) {
        this.context = context;
    }

	@Override
	public void onClick(View v) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE)));
	}
}

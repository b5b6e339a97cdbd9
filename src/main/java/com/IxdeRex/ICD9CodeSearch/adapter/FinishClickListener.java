/*
 * Ends the tour: on click, the activity held by TourAdapter returns RESULT_OK to its caller and
 * finishes. TourAdapter attaches this listener to the closing page's images.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final TourAdapter adapter;

    FinishClickListener(TourAdapter tourAdapter) {
        this.adapter = tourAdapter;
    }

    public void onClick(View view) {
        Intent i = new Intent();
        // The tour ends with an empty result intent.
        this.adapter.activity.setResult(Activity.RESULT_OK, i);
        this.adapter.activity.finish();
    }
}

package com.IxdeRex.ICD9CodeSearch.adapter;

import android.content.Intent;
import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final TourAdapter adapter;

    FinishClickListener(TourAdapter tourAdapter) {
        this.adapter = tourAdapter;
    }

    public void onClick(View view) {
        Intent i = new Intent();
        // -1 is Activity.RESULT_OK; the tour ends with an empty result intent.
        this.adapter.activity.setResult(-1, i);
        this.adapter.activity.finish();
    }
}

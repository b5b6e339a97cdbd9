/*
 * Opens a fixed web page with ACTION_VIEW when the demo button on the first rotator page is
 * tapped. The adapter's context must be a RotatorOneActivity for the cast.
 */
package com.IxdeRex.ICD9CodeSearch.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.IxdeRex.ICD9CodeSearch.RotatorOneActivity;

class RequestDemoClickListener implements View.OnClickListener {
    final RotatorAdapter adapter;

    RequestDemoClickListener(RotatorAdapter rotatorAdapter) {
        this.adapter = rotatorAdapter;
    }

    public void onClick(View v) {
        ((RotatorOneActivity) this.adapter.context).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/Home/RequestDemo")));
    }
}

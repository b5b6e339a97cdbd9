/*
 * Opens the contact information when clicked. On dual screens it shows a ContactDialog over the
 * activity; otherwise it starts RotatorTwoActivity.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.content.Intent;
import android.view.View;

class RotatorTwoClickListener implements View.OnClickListener {
    final ContentFragment fragment;

    RotatorTwoClickListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public void onClick(View v) {
		if(fragment.activity.isDualScreen) {
			(new ContactDialog(fragment.activity)).show();
		} else {
			Intent toContactInfo = new Intent(fragment.activity, RotatorTwoActivity.class);
	    	fragment.startActivity(toContactInfo);
		}
	}
}

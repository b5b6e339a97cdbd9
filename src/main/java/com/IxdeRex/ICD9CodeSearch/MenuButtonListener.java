/*
 * Forwards a click on the menu button to the fragment's navigation menu, passing the clicked view
 * along.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.view.View;

class MenuButtonListener implements View.OnClickListener {
    final ContentFragment fragment;

    MenuButtonListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public void onClick(View v) {
		fragment.navigationMenu.handleClick(v);
	}
}

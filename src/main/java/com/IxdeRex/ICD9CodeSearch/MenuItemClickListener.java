/*
 * Forwards a list item click to the menu fragment's activity as handleMenuAction, passing only the
 * item's position and ignoring the view and row id.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener
{
	final MenuFragment fragment;
	
	MenuItemClickListener(MenuFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
       fragment.activity.handleMenuAction(position);
	}
}

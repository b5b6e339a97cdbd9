package com.IxdeRex.ICD9CodeSearch.menu;

/**
 * Told which popup menu row was tapped: its position and the ActionItem's actionId.
 */
public interface ItemActionListener {
	void onItemAction(ResultItem item, int position, int menuItemIndex);
}

package com.IxdeRex.ICD9CodeSearch.menu;

/**
 * Told which popup menu row was tapped: its position and the ActionItem's actionId.
 */
public interface ItemActionListener {
	void onItemAction(NavigationMenu menu, int position, int menuItemIndex);
}

package com.IxdeRex.ICD9CodeSearch.menu;

import android.graphics.drawable.Drawable;

/**
 * One entry of the popup menu. actionId is what ItemActionListener receives as menuItemIndex.
 */
public class ActionItem {
	final int actionId;
	final String title;
	final Drawable icon;

	public ActionItem(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}
}

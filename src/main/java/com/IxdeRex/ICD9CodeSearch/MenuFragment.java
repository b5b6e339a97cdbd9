/*
 * Builds the side menu list. After the layout is inflated and the host activity attached,
 * onActivityCreated fills a ListView from two fixed arrays through a MenuAdapter and sets a click
 * listener that is given this fragment. setSelectedItem then forwards a highlight index to that
 * same adapter.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.IxdeRex.ICD9CodeSearch.adapter.MenuAdapter;

/**
 * This fragment contains the menu functionality and its menu items.
 *
 */
public class MenuFragment extends Fragment {

	private View menuView;
	private ListView menuList;
	
	CodeSearchActivity activity;

	/**
	 * Item labels, whose order must match the first five entries of iconIds.
	 */
	private String[] titles = {
		"BROWSE FOLDERS",
		"FAVORITES", 
		"ABOUT", 
		"PARTNERS", 
		"TOURS"
	};
	
	/**
	 * Two sets of five icons, not-selected then dark gray, each set in the same order as titles,
	 * so entries i and i + 5 both go with titles[i].
	 */
	private int[] iconIds = {
		R.drawable.browse_icon_not_selected, 
		R.drawable.favorites_icon_not_selected, 
		R.drawable.about_icon_not_selected, 
		R.drawable.partners_icon_not_selected, 
		R.drawable.tours_icon_not_selected,
		R.drawable.browse_icon_dark_gray, 
		R.drawable.favorites_icon_dark_gray, 
		R.drawable.about_icon_dark_gray, 
		R.drawable.partners_icon_dark_gray, 
		R.drawable.tours_icon_dark_gray
	};
	
	/**
	 * Sets the index of the currently highlighted menu item.
	 * @param index the item number
	 */
	public void setSelectedItem(int index) {
		((MenuAdapter) menuList.getAdapter()).setSelectedPosition(index);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This runs after onCreateView, so menuView is already set. setSelectedItem depends on the
		// adapter set here and cannot be used before this method has run.
		menuList = (ListView) menuView.findViewById(R.id.title_lvTitle);
		menuList.setDivider(null);
		menuList.setAdapter(new MenuAdapter(activity, R.layout.menu_item, titles, iconIds));
		menuList.setOnItemClickListener(new MenuItemClickListener(this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (CodeSearchActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		menuView = inflater.inflate(R.layout.menu,
				container, false);

		return menuView;
	}
}

/*
 * Handles a navigation menu choice for the fragment by menu item index: 1 shows the browse view, 2
 * the favorites, 3 the about screen, 4 the partners screen and 5 the tour. On dual screens, browse
 * and favorites also pass the position to the activity, and about and partners open as dialogs. On
 * single screens, about and partners start separate activities instead.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.content.Intent;

import com.IxdeRex.ICD9CodeSearch.menu.ItemActionListener;
import com.IxdeRex.ICD9CodeSearch.menu.NavigationMenu;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;

class MenuActionListener implements ItemActionListener {
    final ContentFragment fragment;

    MenuActionListener(ContentFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public void onItemAction(NavigationMenu menu, int position, int menuItemIndex) {
    	// Only positions 0 and 1 are marked as selected in the menu. Other positions leave the
    	// current highlight unchanged.
    	if(position == 0 || position == 1) {
			fragment.navigationMenu.setSelectedItem(position);
    	}
    	
        // An index outside 1 to 5 matches no case and does nothing beyond the selection step
        // above.
        switch (menuItemIndex) {
            case 1:
            	if(fragment.activity.isDualScreen) {
            		fragment.activity.handleDualScreenMenu(position);
            	}
            	fragment.showBrowseView();
                break;
            case 2:
            	if(fragment.activity.isDualScreen)
            		fragment.activity.handleDualScreenMenu(position);
                fragment.showFavorites();
                break;
            case 3:
            	if(fragment.activity.isDualScreen) {
            		(new AboutDialog(fragment.activity)).show();
            	} else {
	            	Intent toAbout = new Intent(fragment.activity, AboutActivity.class);
	            	fragment.startActivity(toAbout);
            	}
                break;
            case 4:
            	if(fragment.activity.isDualScreen) {
            		(new PartnersDialog(fragment.activity)).show();
            	} else {
	                Intent toPartner = new Intent(fragment.activity, PartnersActivity.class);
	                fragment.startActivity(toPartner);
            	}
                break;
            case 5:
                // The dual-screen flag travels as an intent extra, which ToursActivity reads in
                // onCreate, showSplash and showPage.
                Intent toTour = new Intent(fragment.activity, ToursActivity.class).putExtra(AppConstants.dualScreenKey, fragment.activity.isDualScreen);
                fragment.startActivity(toTour);
            	break;
            }
	}
}

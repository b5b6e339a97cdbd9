/*
 * Tests the app's menu in both layouts. On a normal screen, the menu button opens a popup of five
 * rows. Choosing a row closes the popup and either switches the content between browse and
 * favorites or starts the about, partners or tours activity, and the chosen row gets the light
 * gray background. On xlarge landscape, a list pane drives the same choices, shows about and
 * partners as dialogs, and hides in portrait. Turning the screen also closes an open popup and
 * gives the first ad its landscape image.
 */
package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** Whether the popup's row at the position is drawn as the selected one. */
	private static boolean marked(ViewGroup rows, int position) {
		// A row counts as selected when its background is the light gray menu drawable, compared
		// by constant state.
		return AppHost.shows(rows.getChildAt(position).getBackground(), R.drawable.background_menu_light_gray);
	}

	/** Whether the menu pane's row at the position is drawn as the selected one. */
	private static boolean marked(ListView menu, int position) {
		// Pane rows keep their marker in an ImageView inside the row rather than as the row's
		// background.
		ImageView background = (ImageView) menu.getChildAt(position).findViewById(R.id.title_item_ivBackground);
		return AppHost.shows(background.getDrawable(), R.drawable.background_menu_light_gray);
	}

	@Test
	public void popupMenuItemsReachTheirScreensAndMarkTheSelectedRow() {
		AppHost app = AppHost.start();

		app.fragment.menuButton.performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ViewGroup rows = (ViewGroup) popup.getContentView();
		// Row 1 is FAVORITES, as the titles checked below show; the popup must close on the click
		// itself, before the looper runs.
		rows.getChildAt(1).performClick();
		assertFalse(popup.isShowing());
		AppHost.settle();
		String[] titles = {"BROWSE FOLDERS", "FAVORITES", "ABOUT", "PARTNERS", "TOURS"};
		for (int position = 0; position < 5; position++)
			assertEquals(titles[position], ((TextView) ((ViewGroup) rows.getChildAt(position)).getChildAt(1)).getText().toString());
		assertEquals("Favorite", app.fragment.currentTitleText.getText().toString());
		assertTrue(app.fragment.favoriteList.isShown());
		assertTrue(marked(rows, 1) && !marked(rows, 0));

		app.chooseFromMenu(0);
		assertEquals("ICD9", app.fragment.currentTitleText.getText().toString());
		assertTrue(app.fragment.procedureList.isShown());
		// Choosing browse moves the mark from row 1 back to row 0.
		assertTrue(marked(rows, 0) && !marked(rows, 1));

		app.chooseFromMenu(2);
		// chooseFromMenu opens the popup again each time; rows 2 to 4 are checked by the class
		// name of the started intent's component.
		assertEquals(AboutActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
		app.chooseFromMenu(3);
		assertEquals(PartnersActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
		app.chooseFromMenu(4);
		Intent tour = AppHost.nextStarted();
		assertEquals(ToursActivity.class.getName(), tour.getComponent().getClassName());
		// The default of true makes this prove the extra is present and set to false on a normal
		// screen.
		assertFalse(tour.getBooleanExtra("isDualScreen", true));
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void onAnXlargeScreenTheMenuPaneDrivesTheContentAndHidesInPortrait() {
		AppHost app = AppHost.start();
		// The xlarge landscape qualifiers put the activity into its dual-screen form.
		assertTrue(app.activity.isDualScreen);
		ListView menu = app.chooseFromPane(1);
		assertEquals("Favorite", app.fragment.currentTitleText.getText().toString());
		assertTrue(marked(menu, 1) && !marked(menu, 0));
		app.chooseFromPane(0);
		assertTrue(app.fragment.procedureList.isShown());
		assertTrue(marked(menu, 0) && !marked(menu, 1));

		app.chooseFromPane(2);
		Dialog about = ShadowDialog.getLatestDialog();
		// Each dialog is dismissed before the next pane choice, so only one is showing at a time.
		assertTrue(about instanceof AboutDialog && about.isShowing());
		about.dismiss();
		app.chooseFromPane(3);
		Dialog partners = ShadowDialog.getLatestDialog();
		assertTrue(partners instanceof PartnersDialog && partners.isShowing());
		partners.dismiss();
		app.chooseFromPane(4);
		// Here the default of false proves the tours intent carries the extra as true.
		assertTrue(AppHost.nextStarted().getBooleanExtra("isDualScreen", false));

		// The same fragment reference is checked after each configuration change: hidden in
		// portrait, shown again in landscape.
		Fragment menuPane = app.activity.getFragmentManager().findFragmentById(R.id.main_fragment_list);
		// "+port" swaps only the orientation, keeping the xlarge qualifier.
		RuntimeEnvironment.setQualifiers("+port");
		app.controller.configurationChange();
		AppHost.settle();
		assertTrue(menuPane.isHidden());
		RuntimeEnvironment.setQualifiers("+land");
		app.controller.configurationChange();
		AppHost.settle();
		assertFalse(menuPane.isHidden());
	}

	@Test
	public void turningTheScreenClosesTheOpenPopupAndTurnsTheAds() {
		AppHost app = AppHost.start();
		app.fragment.menuButton.performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());

		// This test starts in the default orientation; "+land" turns the screen, and the looper
		// settles before the popup and ad are read.
		RuntimeEnvironment.setQualifiers("+land");
		app.controller.configurationChange();
		AppHost.settle();
		assertFalse(popup.isShowing());
		assertTrue(AppHost.shows(app.fragment.rotatorOneImage.getDrawable(), R.drawable.ads1_medimobile_landscape));
	}
}

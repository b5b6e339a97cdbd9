/*
 * Tests favorites kept in the "Favorites" preference, as codes each followed by a comma. Swiping a
 * code row right and tapping the revealed icon adds or removes its code and shows or hides its
 * star. The favorite button lists the stored codes with name and description. A stored entry that
 * merely contains a code's digits does not make that code a favorite.
 */
package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.IxdeRex.ICD9CodeSearch.util.AppUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	/** Swipes the row open and taps the favorite icon it reveals. */
	private static View toggleFavorite(View row) {
		// Dragging 140 px to the right reveals the favorite icon; the star is read after the
		// looper settles the change.
		AppHost.swipe(row, 10, 150);
		row.findViewById(R.id.code_search_item_ivFavorite).performClick();
		AppHost.settle();
		return row.findViewById(R.id.code_search_item_ivRightStar);
	}

	@Test
	public void swipedCodesAreStarredListedAsFavoritesAndRemoved() {
		AppHost app = AppHost.start();
		ContentFragment fragment = app.fragment;
		app.open("Diseases of the Circulatory System", "Hypertensive Disease", "Essential hypertension");

		View star = toggleFavorite(AppHost.row(fragment.procedureList, "401.9"));
		assertEquals(View.VISIBLE, star.getVisibility());
		// Three back presses climb from the essential hypertension folder to the root, one for
		// each folder opened.
		fragment.backButton.performClick();
		fragment.backButton.performClick();
		fragment.backButton.performClick();
		AppHost.settle();
		app.open("Diseases of the Respiratory System", "Acute Respiratory Infections");
		toggleFavorite(AppHost.row(fragment.procedureList, "466.0"));
		// Codes are appended in the order they were starred, each ending in a comma.
		assertEquals("401.9,466.0,", AppUtils.getPreference(app.activity, "Favorites", ""));

		fragment.favoriteButton.performClick();
		AppHost.settle();
		assertEquals("Favorite", fragment.currentTitleText.getText().toString());
		assertEquals(Arrays.asList(
				"401.9 Unspecified essential hypertension High blood pressure; Hyperpiesia; Hypertensive vascular disease; Hypertension (arterial) (essential) (primary) (systemic)",
				"466.0 Acute bronchitis Acute or subacute bronchitis; Croupous bronchitis; Acute tracheobronchitis"),
				AppHost.rows(fragment.favoriteList));

		// Tapping the icon of a favorite takes it out again.
		star = toggleFavorite(AppHost.row(fragment.favoriteList, "401.9"));
		// Removal leaves the star INVISIBLE, keeping its space in the row, rather than GONE.
		assertEquals(View.INVISIBLE, star.getVisibility());
		assertEquals("466.0,", AppUtils.getPreference(app.activity, "Favorites", ""));
		fragment.favoriteButton.performClick();
		AppHost.settle();
		// Reopening the favorites leaves a single row, the one for 466.0.
		assertEquals(1, fragment.favoriteList.getChildCount());
	}

	@Test
	public void aCodeWithinAnotherStoredFavoriteIsNoFavoriteAndTakingItOutKeepsTheOther() {
		AppHost app = AppHost.start();
		// "1486," contains "486" as text, so the entries must be matched whole. The 486 row starts
		// unstarred, starring appends "486,", and removing it takes out only that entry.
		AppUtils.setPreference(app.activity, "Favorites", "1486,");
		app.open("Diseases of the Respiratory System", "Pneumonia and Influenza");
		View row = AppHost.row(app.fragment.procedureList, "486");
		assertEquals(View.INVISIBLE, row.findViewById(R.id.code_search_item_ivRightStar).getVisibility());

		assertEquals(View.VISIBLE, toggleFavorite(row).getVisibility());
		assertEquals("1486,486,", AppUtils.getPreference(app.activity, "Favorites", ""));
		toggleFavorite(row);
		assertEquals("1486,", AppUtils.getPreference(app.activity, "Favorites", ""));
	}
}

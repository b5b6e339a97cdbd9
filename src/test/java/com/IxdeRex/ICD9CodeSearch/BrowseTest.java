/*
 * Walks the ICD9 folder tree through the content fragment. Tapping a folder row goes down a level
 * and extends the title, and tapping a code row toggles its description. The back button and the
 * back key each go up one level until the root, where the back button is gone. On xlarge
 * landscape, the open folder's name stands in its own text beside the title instead of at the end
 * of it.
 */
package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
	/**
	 * row() returns the first row whose joined texts contain the string, so these full names with
	 * their ranges pick the intended folder at each level.
	 */
	private static final String CIRCULATORY = "Diseases of the Circulatory System (390-459)";
	private static final String HYPERTENSIVE = "Hypertensive Disease (401-405)";
	private static final String ESSENTIAL = "Essential hypertension (401)";

	@Test
	public void foldersOpenCodesExpandAndBackReturnsLevelByLevel() {
		AppHost app = AppHost.start();
		ContentFragment fragment = app.fragment;

		AppHost.tap(AppHost.row(fragment.procedureList, CIRCULATORY));
		assertEquals("ICD9 - " + CIRCULATORY, fragment.currentTitleText.getText().toString());
		assertEquals(View.VISIBLE, fragment.backButton.getVisibility());
		// getChildCount counts the row views the list has laid out; the circulatory folder yields
		// three here.
		assertEquals(3, fragment.procedureList.getChildCount());
		AppHost.tap(AppHost.row(fragment.procedureList, HYPERTENSIVE));
		AppHost.tap(AppHost.row(fragment.procedureList, ESSENTIAL));
		// The title joins the root name and each opened folder with " - ", one segment per level.
		assertEquals("ICD9 - " + CIRCULATORY + " - " + HYPERTENSIVE + " - " + ESSENTIAL,
				fragment.currentTitleText.getText().toString());
		// rows() trims each row's joined TextViews and skips invisible views, so a closed code row
		// reads as just its code and name.
		assertEquals("401.0 Malignant essential hypertension", AppHost.rows(fragment.procedureList).get(0));

		// A tapped code shows its description; a second tap hides it again.
		AppHost.tap(AppHost.row(fragment.procedureList, "401.9"));
		// The row is looked up again after the tap, because the list may have rebuilt its views.
		assertTrue(AppHost.row(fragment.procedureList, "401.9").findViewById(R.id.code_search_item_tvDescription).isShown());
		AppHost.tap(AppHost.row(fragment.procedureList, "401.9"));
		// After the second tap, the third row reads as code and name only, since the hidden
		// description adds nothing to rows().
		assertEquals("401.9 Unspecified essential hypertension", AppHost.rows(fragment.procedureList).get(2));

		// The back button, then the back key, each go up one level.
		fragment.backButton.performClick();
		// The looper is settled after performClick so the list lays out the new level before its
		// rows are read.
		AppHost.settle();
		assertEquals("ICD9 - " + CIRCULATORY + " - " + HYPERTENSIVE, fragment.currentTitleText.getText().toString());
		// One level up, the folder that had been open is listed first again.
		assertEquals(ESSENTIAL, AppHost.rows(fragment.procedureList).get(0));
		app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AppHost.settle();
		assertEquals("ICD9 - " + CIRCULATORY, fragment.currentTitleText.getText().toString());
		assertEquals(HYPERTENSIVE, AppHost.rows(fragment.procedureList).get(0));
		fragment.backButton.performClick();
		AppHost.settle();
		assertEquals("ICD9", fragment.currentTitleText.getText().toString());
		assertEquals(3, fragment.procedureList.getChildCount());
		// At the root, the back button is GONE rather than just invisible.
		assertEquals(View.GONE, fragment.backButton.getVisibility());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void onAnXlargeScreenTheOpenFolderStandsBesideTheTitle() {
		AppHost app = AppHost.start();
		ContentFragment fragment = app.fragment;

		AppHost.tap(AppHost.row(fragment.procedureList, CIRCULATORY));
		// On xlarge, the title stays "ICD9" at the first level while openFolderText names the
		// folder; each deeper level moves the previous folder into the title.
		assertEquals("ICD9", fragment.currentTitleText.getText().toString());
		assertEquals(CIRCULATORY, fragment.openFolderText.getText().toString());
		AppHost.tap(AppHost.row(fragment.procedureList, HYPERTENSIVE));
		assertEquals("ICD9 - " + CIRCULATORY, fragment.currentTitleText.getText().toString());
		assertEquals(HYPERTENSIVE, fragment.openFolderText.getText().toString());
		assertTrue(fragment.openFolderLayout.isShown());

		// No settle follows these clicks, so the title and folder text must change as soon as back
		// is pressed.
		fragment.backButton.performClick();
		assertEquals("ICD9", fragment.currentTitleText.getText().toString());
		assertEquals(CIRCULATORY, fragment.openFolderText.getText().toString());
		fragment.backButton.performClick();
		assertEquals(View.GONE, fragment.openFolderLayout.getVisibility());
	}
}

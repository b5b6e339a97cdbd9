/*
 * Checks the about screen in both of its forms. On a normal screen, the menu's third row starts an
 * activity that ignores the back key and finishes when its close image is clicked. On an xlarge
 * landscape screen, the pane's third row shows a dialog that the same image dismisses. Each form's
 * text must contain a known phrase.
 */
package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void aboutShowsItsTextIgnoresBackAndClosesOnItsImage() {
		AppHost app = AppHost.start();
		// Position 2 is the third popup row. The intent it starts is taken off the queue and built
		// into a real activity, since no activity is created from it by itself.
		app.chooseFromMenu(2);
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, AppHost.nextStarted()).setup().get();
		assertTrue(((TextView) about.findViewById(R.id.about_tvAbout)).getText().toString()
				.contains("a robust ICD9(10) search tool"));

		about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// A full down-and-up back key pair has been sent, yet the activity must stay open; only
		// the close image ends it.
		assertFalse(about.isFinishing());
		about.findViewById(R.id.about_ivClose).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void onAnXlargeScreenAboutIsADialogThatClosesOnItsImage() {
		AppHost app = AppHost.start();
		app.chooseFromPane(2);
		// On xlarge landscape, no activity is started; the pane's row shows a dialog, which is
		// read back through ShadowDialog.getLatestDialog.
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) about.findViewById(R.id.about_tvAbout)).getText().toString()
				.contains("a robust ICD9(10) search tool"));

		about.findViewById(R.id.about_ivClose).performClick();
		assertFalse(about.isShowing());
	}
}

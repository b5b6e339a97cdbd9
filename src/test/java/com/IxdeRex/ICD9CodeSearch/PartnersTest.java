/*
 * Tests the partners screen, reached through the fourth menu row as an activity or, on xlarge
 * landscape, through the pane's fourth row as a PartnersDialog. Each of its six buttons, a phone,
 * mail and web button for each of two partners, shows a fixed label and starts the dial, mail or
 * view intent for it. The close image ends the screen.
 */
package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PartnersTest {
	/**
	 * The three arrays are parallel: entry i gives the button id, its expected label and the
	 * intent action it must start.
	 */
	private static final int[] BUTTONS = {R.id.partners_btnPhone1, R.id.partners_btnEmail1, R.id.partners_btnUrl1,
			R.id.partners_btnPhone2, R.id.partners_btnEmail2, R.id.partners_btnUrl2};
	private static final String[] LABELS = {"(555) 010-0001", "sales@partner-one.example", "http://www.partner-one.example",
			"(555) 010-0002", "sales@partner-two.example", "http://www.partner-two.example"};
	private static final String[] ACTIONS = {Intent.ACTION_DIAL, Intent.ACTION_SENDTO, Intent.ACTION_VIEW,
			Intent.ACTION_DIAL, Intent.ACTION_SENDTO, Intent.ACTION_VIEW};

	/** Each labelled button starts its dial, mail or browser intent to exactly what it shows. */
	private static void assertButtonsStartTheirIntents(View screen) {
		for (int index = 0; index < BUTTONS.length; index++) {
			Button button = (Button) screen.findViewById(BUTTONS[index]);
			String label = button.getText().toString();
			assertEquals(LABELS[index], label);
			button.performClick();
			Intent started = AppHost.nextStarted();
			assertEquals(ACTIONS[index], started.getAction());
			if (Intent.ACTION_DIAL.equals(ACTIONS[index])) {
				assertEquals("tel", started.getScheme());
				// Phone numbers are compared on digits only, so formatting in the label need not
				// appear in the tel URI; for example, "(12) 3-4" and "tel:1234" both reduce to
				// "1234".
				assertEquals(label.replaceAll("\\D", ""), started.getData().getSchemeSpecificPart().replaceAll("\\D", ""));
			} else {
				// A mail button must start a mailto URI of its label, and a web button a URI equal
				// to the label itself.
				assertEquals(Intent.ACTION_SENDTO.equals(ACTIONS[index]) ? "mailto:" + label : label, started.getDataString());
			}
		}
	}

	@Test
	public void partnersButtonsStartTheirIntentsAndTheImageCloses() {
		AppHost app = AppHost.start();
		app.chooseFromMenu(3);
		PartnersActivity partners = Robolectric.buildActivity(PartnersActivity.class, AppHost.nextStarted()).setup().get();

		assertButtonsStartTheirIntents(partners.getWindow().getDecorView());
		partners.findViewById(R.id.partners_ivClose).performClick();
		assertTrue(partners.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void onAnXlargeScreenThePartnersDialogDoesTheSame() {
		AppHost app = AppHost.start();
		app.chooseFromPane(3);
		Dialog partners = ShadowDialog.getLatestDialog();

		// The same helper runs on the dialog's decor view, so the dialog needs the activity's
		// button ids and labels.
		assertButtonsStartTheirIntents(partners.getWindow().getDecorView());
		partners.findViewById(R.id.partners_ivClose).performClick();
		assertFalse(partners.isShowing());
	}
}

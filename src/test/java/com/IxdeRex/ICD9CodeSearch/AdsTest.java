/*
 * Tests the content fragment's two rotating ad images. The first opens a swipeable promo activity
 * whose page indicators, demo image and close image change with the page. The second opens a
 * contact screen, an activity or on xlarge landscape a ContactDialog, whose mail, phone and web
 * texts each start an intent. The main test also times the flipper: it must move to its second
 * child no sooner than 15 s after launch, and stay there once the activity is destroyed.
 */
package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.IxdeRex.ICD9CodeSearch.Widget.ViewScroll;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/** The contact screen's mail, phone and web texts start their intents. */
	private static void assertContactsStartTheirIntents(View screen) {
		// Each click is checked before the next one, because assertStarted takes one started
		// intent off the queue per call.
		screen.findViewById(R.id.rotator_two_tvmail).performClick();
		AppHost.assertStarted(Intent.ACTION_SENDTO, "mailto:sales@company.example");
		screen.findViewById(R.id.rotator_two_tvPhone).performClick();
		AppHost.assertStarted(Intent.ACTION_DIAL, "tel:555-555-0100");
		screen.findViewById(R.id.rotator_two_tvweb).performClick();
		AppHost.assertStarted(Intent.ACTION_VIEW, "http://www.company.example");
	}

	@Test
	public void adsFlipEvery15SecondsAndOpenThePromoPagesAndTheContactScreen() {
		// The time is taken before launch, so both timing checks below measure from app start: 15
		// s for the first flip, and 31 s to pass a second 15 s period.
		long started = System.currentTimeMillis();
		AppHost app = AppHost.start();
		assertEquals(0, app.fragment.flipper.getDisplayedChild());

		app.fragment.rotatorOneImage.performClick();
		RotatorOneActivity promo = Robolectric.buildActivity(RotatorOneActivity.class, AppHost.nextStarted()).setup().get();
		ViewScroll pages = (ViewScroll) promo.findViewById(R.id.rotator_one_flow);
		View demo = promo.findViewById(R.id.rotator_item_ivRequestDemoTopLeft);
		View close = promo.findViewById(R.id.rotator_one_ivClose);
		// On the first promo page, neither the demo image nor the close image is shown.
		assertTrue(!demo.isShown() && !close.isShown());
		// Dragging from x 300 to 100 moves the finger 200 px left in 20 px steps, which turns the
		// promo to its second page.
		AppHost.swipe(pages, 300, 100);
		// Drawables are compared by constant state through AppHost.shows; the second indicator is
		// lit and the first is back to its default.
		assertTrue(AppHost.shows(((ImageView) promo.findViewById(R.id.rotator_one_ivIndicator_two)).getDrawable(), R.drawable.tour_guide_page2));
		assertTrue(AppHost.shows(((ImageView) promo.findViewById(R.id.rotator_one_ivIndicator_one)).getDrawable(), R.drawable.tour_guide_pagedefault));
		assertTrue(AppHost.shows(((ImageView) promo.findViewById(R.id.rotator_one_iv_one)).getDrawable(), R.drawable.info_medimobile_ads1_2_background));
		// The second page shows the demo image, but the close image only appears after the next
		// swipe.
		assertTrue(demo.isShown() && !close.isShown());
		demo.performClick();
		AppHost.assertStarted(Intent.ACTION_VIEW, "http://www.acmemedical.example/Home/RequestDemo");
		AppHost.swipe(pages, 300, 100);
		assertTrue(close.isShown());
		close.performClick();
		assertTrue(promo.isFinishing());

		app.fragment.rotatorTwoImage.performClick();
		RotatorTwoActivity contact = Robolectric.buildActivity(RotatorTwoActivity.class, AppHost.nextStarted()).setup().get();
		assertContactsStartTheirIntents(contact.getWindow().getDecorView());
		contact.findViewById(R.id.rotator_two_ivClose).performClick();
		assertTrue(contact.isFinishing());

		// runUntil idles the looper in 50 ms steps with real sleeps between them, so the flip
		// happens in wall-clock time; the check after it proves the flip did not come early.
		app.runUntil(() -> app.fragment.flipper.getDisplayedChild() == 1);
		assertTrue(System.currentTimeMillis() - started >= 15000);

		// Once the app is closed the ads flip no more.
		app.controller.pause().stop().destroy();
		// Once the activity is paused, stopped and destroyed, the looper keeps running until 31 s
		// after launch, yet the flipper must stay on child 1.
		app.runUntil(() -> System.currentTimeMillis() - started >= 31000);
		assertEquals(1, app.fragment.flipper.getDisplayedChild());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void onAnXlargeScreenTheSecondAdOpensTheContactDialog() {
		AppHost app = AppHost.start();
		app.fragment.rotatorTwoImage.performClick();
		Dialog contact = ShadowDialog.getLatestDialog();

		assertTrue(contact instanceof ContactDialog);
		// The same helper runs on the dialog's decor view, so the dialog must carry the same view
		// ids as the activity.
		assertContactsStartTheirIntents(contact.getWindow().getDecorView());
		contact.findViewById(R.id.rotator_two_ivClose).performClick();
		assertFalse(contact.isShowing());
	}
}

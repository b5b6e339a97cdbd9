/*
 * Drives the tour that a first run opens over the app. Its splash gives way to a four-page pager
 * whose indicator dots follow the page. Tapping the last page's image returns RESULT_OK to the
 * fragment, a later start's tour closes by itself, and menu item 4 opens a new tour. A second test
 * checks how the last page centres its images on an xlarge landscape screen.
 */
package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.IxdeRex.ICD9CodeSearch.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ToursTest {

	/**
	 * Looks up an indicator dot by view id and compares its drawable with a resource.
	 */
	private static boolean dotShows(ToursActivity tour, int dot, int drawable) {
		return AppHost.shows(((ImageView) tour.findViewById(dot)).getDrawable(), drawable);
	}

	@Test
	public void theFirstRunTourPagesToItsEndALaterStartClosesItAndTheMenuReopensIt() {
		AppHost app = new AppHost();
		ToursActivity tour = app.tour;
		assertTrue(tour.splashImage.isShown() && !tour.pager.isShown());
		// Swipes are only tried once the pager shows and the loading dialog has closed.
		app.runUntil(() -> tour.pager.isShown() && !app.fragment.loadingDialog.isShowing());
		assertFalse(tour.splashImage.isShown());
		assertTrue(dotShows(tour, R.id.tours_ivIndicator_one, R.drawable.tour_guide_page1));

		// Each swipe turns one page forward: one swipe gives currentPage 1 and the second dot,
		// three give the fourth dot.
		AppHost.swipe(tour.pager, 300, 100);
		assertEquals(1, tour.currentPage);
		assertTrue(dotShows(tour, R.id.tours_ivIndicator_two, R.drawable.tour_guide_page2));
		assertTrue(dotShows(tour, R.id.tours_ivIndicator_one, R.drawable.tour_guide_pagedefault));
		assertTrue(AppHost.shows(tour.pageImage.getDrawable(), R.drawable.tour_guide_2_background_potrait));
		AppHost.swipe(tour.pager, 300, 100);
		AppHost.swipe(tour.pager, 300, 100);
		assertTrue(dotShows(tour, R.id.tours_ivIndicator_four, R.drawable.tour_guide_page4));

		// Tapping the last page's image ends the tour; its result goes back to the app.
		tour.pager.getChildAt(3).findViewById(R.id.image_item_iv_two).performClick();
		app.runUntil(() -> app.tour == null);
		assertEquals(Activity.RESULT_OK, shadowOf(tour).getResultCode());
		assertEquals(1, app.fragment.tourReturned);

		AppHost later = new AppHost();
		later.runUntil(() -> later.tour == null && !later.fragment.loadingDialog.isShowing());
		// The later start's fragment still reads 1 once its own tour has closed.
		assertEquals(1, later.fragment.tourReturned);

		later.chooseFromMenu(4);
		// The menu choice only starts an intent, so the test builds the ToursActivity from that
		// intent and waits for its pager.
		ToursActivity again = Robolectric.buildActivity(ToursActivity.class, AppHost.nextStarted()).setup().get();
		later.runUntil(() -> again.pager.isShown());
		assertEquals(4, again.pager.getChildCount());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void onAnXlargeScreenTheLastPageCentresItsImagesInHalfTheScreen() {
		AppHost app = new AppHost();
		ToursActivity tour = app.tour;
		app.runUntil(() -> tour.pager.isShown() && !app.fragment.loadingDialog.isShowing());
		View page = tour.pager.getChildAt(3);
		View close = page.findViewById(R.id.image_item_iv_two);
		View last = page.findViewById(R.id.image_item_iv_last_item);
		LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) last.getLayoutParams();

		// The indicator row, a 10-pixel gap, the close image and the last image fill half the
		// screen with equal margins above and below. So 2 * topMargin = height / 2 - parts, within
		// 1 pixel of rounding. For example, a 1600-pixel screen with parts of 500 gives margins of
		// 150.
		int parts = tour.indicatorLayout.getHeight() + 10 + close.getHeight() + last.getHeight();
		assertEquals(margins.topMargin, margins.bottomMargin);
		assertEquals(AppUtils.getScreenHeight() / 2 - parts, margins.topMargin * 2, 1);
	}
}

/*
 * Checks ViewScroll paging on the tour's pager. Swipes move scrollX in whole page widths and stop
 * at either end. A data change rebuilds the pages but keeps the position. On the promo pager, a
 * still tap reaches the button beneath it.
 */
package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.IxdeRex.ICD9CodeSearch.Widget.ViewScroll;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ViewScroll's paging, on the tour and promo screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewScrollTest {

	@Test
	public void swipesPastAQuarterTurnOnePageWithinTheEndsAndNewDataKeepsThePage() {
		AppHost app = AppHost.start();
		ViewScroll pages = app.tour.pager;
		app.runUntil(() -> pages.isShown());
		int width = pages.getWidth();

		// The first swipe is too short to turn a page and the second goes back from the first
		// page, so scrollX stays 0 after both.
		AppHost.swipe(pages, 200, 150);
		assertEquals(0, pages.getScrollX());
		AppHost.swipe(pages, 100, 300);
		assertEquals(0, pages.getScrollX());
		AppHost.swipe(pages, 300, 20);
		assertEquals(width, pages.getScrollX());
		// From page 1, three more forward swipes would reach page 4, but the pages run 0 to 3, so
		// scrollX stops at 3 * width.
		for (int page = 1; page <= 3; page++)
			AppHost.swipe(pages, 300, 20);
		assertEquals(3 * width, pages.getScrollX());
		AppHost.swipe(pages, 20, 300);
		assertEquals(2 * width, pages.getScrollX());
		assertEquals(2, app.tour.currentPage);

		View shown = pages.getChildAt(2);
		// The page views are rebuilt, so index 2 holds a new view, while the count of 4 and the
		// scroll position stay.
		app.tour.tourAdapter.notifyDataSetChanged();
		AppHost.settle();
		assertNotSame(shown, pages.getChildAt(2));
		assertEquals(4, pages.getChildCount());
		assertEquals(2 * width, pages.getScrollX());
	}

	@Test
	public void aTapReachesThePageButtonUnderIt() {
		RotatorOneActivity promo = Robolectric.buildActivity(RotatorOneActivity.class).setup().get();
		ViewScroll pages = (ViewScroll) promo.findViewById(R.id.rotator_one_flow);
		int[] button = new int[2];
		pages.getChildAt(0).findViewById(R.id.rotator_item_ivRequestDemo).getLocationInWindow(button);
		int[] origin = new int[2];
		pages.getLocationInWindow(origin);

		// The point lies 5 pixels inside the button's top-left corner, in the pager's own
		// coordinates.
		float x = button[0] - origin[0] + 5, y = button[1] - origin[1] + 5;
		// Down and up at the same point with no move between them make a tap rather than a swipe.
		pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		AppHost.settle();
		AppHost.assertStarted(Intent.ACTION_VIEW, "http://www.vendor.example/Home/RequestDemo");
	}
}

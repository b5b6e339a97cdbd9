package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Does the host's part of running the app under Robolectric, for the start command and the tests:
 * external storage mounted, CodeSearchActivity launched from the launcher intent, the tour it asks
 * for launched from the intent it gave and its result handed back once it finishes, and the main
 * looper run until the loading dialog closes (start).
 */
class AppHost {
	final ActivityController<CodeSearchActivity> controller;
	final CodeSearchActivity activity;
	final ContentFragment fragment;
	final Intent tourIntent;
	ToursActivity tour;

	AppHost() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		controller = Robolectric.buildActivity(CodeSearchActivity.class, launch).setup();
		activity = controller.get();
		fragment = (ContentFragment) activity.getFragmentManager().findFragmentById(R.id.main_fragment_content);
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		tourIntent = request.intent;
		nextStarted();
		tour = Robolectric.buildActivity(ToursActivity.class, tourIntent).setup().get();
	}

	/** Launches the app and runs it until the loading dialog closes. */
	static AppHost start() {
		AppHost app = new AppHost();
		app.runUntil(() -> !app.fragment.loadingDialog.isShowing());
		return app;
	}

	/** Taps the menu button and the popup's row at the position; returns the rows. */
	ViewGroup chooseFromMenu(int position) {
		fragment.menuButton.performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ViewGroup rows = (ViewGroup) popup.getContentView();
		rows.getChildAt(position).performClick();
		settle();
		return rows;
	}

	/** Taps the row of the dual-pane menu at the position; returns the menu. */
	ListView chooseFromPane(int position) {
		ListView menu = (ListView) activity.findViewById(R.id.title_lvTitle);
		menu.performItemClick(menu.getChildAt(position), position, 0);
		settle();
		return menu;
	}

	/**
	 * Runs the main looper, while the app's background tasks work on their own threads, until done
	 * holds; a finished tour's result goes back to the activity on the way.
	 */
	void runUntil(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 30000;
		do {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("the app did not get there in 30 s");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (tour != null && tour.isFinishing()) {
				shadowOf(activity).receiveResult(tourIntent, shadowOf(tour).getResultCode(),
						shadowOf(tour).getResultIntent());
				tour = null;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (!done.getAsBoolean());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The next intent the app started an activity with, or null. */
	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The next intent the app started has this action and data. */
	static void assertStarted(String action, String data) {
		Intent started = nextStarted();
		assertEquals(action, started.getAction());
		assertEquals(data, started.getDataString());
	}

	/** Types the text into the search box, presses Enter and runs until the search is done. */
	void search(String text) {
		fragment.searchEditText.setText(text);
		fragment.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		fragment.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		runUntil(() -> fragment.searchPending == 1);
		settle();
	}

	/** Taps the rows of the folders, one level after the other. */
	void open(String... folders) {
		for (String folder : folders)
			tap(row(fragment.procedureList, folder));
	}

	/** Whether the drawable was loaded from the drawable resource. */
	static boolean shows(Drawable drawable, int resource) {
		return drawable.getConstantState().equals(
				RuntimeEnvironment.getApplication().getResources().getDrawable(resource).getConstantState());
	}

	/** Lets the main looper lay out what changed. */
	static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** A finger put down at fromX and lifted at toX, in steps of 20 px, then the looper settled. */
	static void swipe(View view, int fromX, int toX) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
		for (int x = fromX; x != toX; x += Integer.signum(toX - x) * Math.min(20, Math.abs(toX - x)))
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 10, 0));
		settle();
	}

	/** A tap is a swipe that does not move. */
	static void tap(View view) {
		swipe(view, 10, 10);
	}

	/** The row of the list that shows the given text. */
	static View row(ListView list, String text) {
		for (int index = 0; index < list.getChildCount(); index++)
			if (texts(list.getChildAt(index)).contains(text))
				return list.getChildAt(index);
		throw new AssertionError("no row shows " + text + " in " + rows(list));
	}

	/** The text of each row the list shows, its TextViews joined by spaces. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int index = 0; index < list.getChildCount(); index++)
			rows.add(texts(list.getChildAt(index)).trim());
		return rows;
	}

	private static String texts(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return "";
		if (view instanceof TextView)
			return ((TextView) view).getText() + " ";
		String text = "";
		if (view instanceof ViewGroup)
			for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++)
				text += texts(((ViewGroup) view).getChildAt(index));
		return text;
	}
}

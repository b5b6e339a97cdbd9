package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

	/** The image of every tip shown so far, in order. */
	private static List<Integer> tipsShown() {
		int[] tips = {R.drawable.tutorial_menu, R.drawable.tutorial_code_tap, R.drawable.tutorial_breadcrumbs_scroll,
				R.drawable.tutorial_swipe_favorite};
		List<Integer> shown = new ArrayList<Integer>();
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog instanceof IntroductionDialog)
				for (int tip : tips)
					if (AppHost.shows(((ImageView) dialog.findViewById(R.id.introduction_image)).getDrawable(), tip))
						shown.add(tip);
		return shown;
	}

	private static void search(AppHost app, String text) {
		app.fragment.searchEditText.setText(text);
		app.fragment.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		app.runUntil(() -> app.fragment.searchPending == 1);
	}

	@Test
	public void eachTipShowsOnceAtItsMoment() {
		AppHost app = AppHost.start();
		assertEquals(0, tipsShown().size());

		// The code tip comes with the first folder that holds codes, the breadcrumb tip with the
		// next folder opened after it.
		AppHost.tap(AppHost.row(app.fragment.procedureList, "Diseases of the Circulatory System"));
		AppHost.tap(AppHost.row(app.fragment.procedureList, "Hypertensive Disease"));
		assertEquals(0, tipsShown().size());
		AppHost.tap(AppHost.row(app.fragment.procedureList, "Essential hypertension"));
		assertEquals(List.of(R.drawable.tutorial_code_tap), tipsShown());
		app.fragment.backButton.performClick();
		AppHost.settle();
		AppHost.tap(AppHost.row(app.fragment.procedureList, "Essential hypertension"));
		app.fragment.backButton.performClick();
		AppHost.settle();
		AppHost.tap(AppHost.row(app.fragment.procedureList, "Essential hypertension"));

		// The swipe tip comes with the first search that finds codes.
		app.fragment.searchButton.performClick();
		search(app, "diabetis");
		search(app, "asthma");
		search(app, "angina");

		// The home tip comes when the tour returns to the ready home screen, here on a later
		// start, whose tour closes by itself.
		AppHost later = AppHost.start();
		later.runUntil(() -> later.tour == null);
		AppHost last = AppHost.start();
		last.runUntil(() -> last.tour == null);

		assertEquals(List.of(R.drawable.tutorial_code_tap, R.drawable.tutorial_breadcrumbs_scroll,
				R.drawable.tutorial_swipe_favorite, R.drawable.tutorial_menu), tipsShown());
	}
}

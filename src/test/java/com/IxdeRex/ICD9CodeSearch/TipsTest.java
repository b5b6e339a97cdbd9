package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

	@Test
	public void eachTipShowsOnceAtItsMoment() {
		AppHost app = AppHost.start();
		assertEquals(0, tipsShown().size());

		// The code tip comes with the first folder that holds codes, the breadcrumb tip with the
		// next folder opened after it.
		app.open("Diseases of the Circulatory System", "Hypertensive Disease");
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
		app.search("diabetis");
		app.search("asthma");
		app.search("angina");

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

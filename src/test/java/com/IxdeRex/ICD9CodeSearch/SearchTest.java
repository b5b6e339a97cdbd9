/*
 * Tests the content fragment's search mode. The search button shows the box, and Enter or the IME
 * search action runs a search while the looper waits for searchPending to reach 1. The title
 * reports how many codes were found. Words rank matching codes, a number lists the codes starting
 * with it, a misspelt word offers suggestion links that search again, and cancel returns to the
 * ICD9 list.
 */
package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.IxdeRex.ICD9CodeSearch.model.DiagnosisResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/** The code of each search result, in the order the list shows them. */
	private static List<String> codes(AppHost app) {
		List<String> codes = new ArrayList<String>();
		// searchResults holds plain objects; each is cast to DiagnosisResult to read its code.
		for (Object result : app.fragment.searchResults)
			codes.add(((DiagnosisResult) result).getCode());
		return codes;
	}

	private static String title(AppHost app) {
		return app.fragment.currentTitleText.getText().toString();
	}

	@Test
	public void wordsListTheMatchingCodesRankedByEnterOrTheSearchKey() {
		AppHost app = AppHost.start();
		app.fragment.searchButton.performClick();
		assertTrue(app.fragment.searchEditText.isShown());

		app.search("essential hypertension");
		// The title says "codes" for many, "code" for one and "No codes" for none, followed by the
		// quoted query.
		assertEquals("3 codes found for \"essential hypertension\"", title(app));
		// Equally relevant names are ranked by how often each code is used.
		assertEquals(Arrays.asList("401.9", "401.1", "401.0"), codes(app));

		// Enter again on the same text is no new search.
		ProgressDialog lastSearch = app.fragment.searchDialog;
		// assertSame shows searchDialog was not replaced, so pressing Enter again on unchanged
		// text started no new search.
		app.search("essential hypertension");
		assertSame(lastSearch, app.fragment.searchDialog);

		app.fragment.searchEditText.setText("atrial fibrillation");
		// The IME search action runs without a key event, so the wait for searchPending is written
		// out here instead of going through AppHost.search.
		app.fragment.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		app.runUntil(() -> app.fragment.searchPending == 1);
		assertEquals("1 code found for \"atrial fibrillation\"", title(app));

		// Text without a word or code finds nothing, and the last results go.
		app.search("?!");
		assertEquals("No codes found for \"?!\"", title(app));
		// The results list is hidden once nothing is found.
		assertFalse(app.fragment.searchList.isShown());
	}

	@Test
	public void aCodePrefixListsTheCodesThatStartWithIt() {
		AppHost app = AppHost.start();
		app.fragment.searchButton.performClick();

		app.search("250");
		assertEquals("6 codes found for \"250\"", title(app));
		// The six codes starting with 250 come back in ascending order.
		assertEquals(Arrays.asList("250.00", "250.01", "250.02", "250.03", "250.10", "250.11"), codes(app));
	}

	@Test
	public void aMisspeltWordOffersSuggestionsAndCancelRestoresTheList() {
		AppHost app = AppHost.start();
		ContentFragment fragment = app.fragment;
		fragment.searchButton.performClick();

		app.search("diabetis");
		assertEquals("No codes found for \"diabetis\"", title(app));
		assertTrue(fragment.suggestionLayout.isShown());
		assertEquals("Did You Mean :", ((TextView) fragment.suggestionLayout.getChildAt(0)).getText().toString());
		// The first child of the suggestion layout is the "Did You Mean :" label, so the remaining
		// children are links, one to five of them.
		int links = fragment.suggestionLayout.getChildCount() - 1;
		assertTrue(links >= 1 && links <= 5);
		TextView diabetes = null;
		for (int index = 1; index <= links; index++) {
			TextView link = (TextView) fragment.suggestionLayout.getChildAt(index);
			// Each link reads "- " followed by the suggested word.
			if (link.getText().toString().equals("- diabetes"))
				diabetes = link;
		}

		// If no link read "- diabetes", the variable is still null here and the click fails the
		// test.
		diabetes.performClick();
		app.runUntil(() -> fragment.searchPending == 1);
		assertEquals("6 codes found for \"diabetes\"", title(app));
		// Searching from a suggestion hides the suggestion layout again.
		assertEquals(View.GONE, fragment.suggestionLayout.getVisibility());

		fragment.cancelButton.performClick();
		AppHost.settle();
		assertEquals("ICD9", title(app));
		assertTrue(fragment.procedureList.isShown());
		// Cancel hides both the search box and the results list.
		assertTrue(!fragment.searchEditText.isShown() && !fragment.searchList.isShown());
	}
}

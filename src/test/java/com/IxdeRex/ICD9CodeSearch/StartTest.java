/*
 * Checks that a fresh start shows the app-title string as its title and lists exactly three root
 * chapters in this order.
 */
package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startListsTheRootFoldersUnderTheAppTitle() {
		AppHost app = AppHost.start();

		// getText returns a CharSequence, so it is turned into a String before comparing.
		assertEquals(app.activity.getString(R.string.ICD9), app.fragment.currentTitleText.getText().toString());
		assertEquals(Arrays.asList(
				"Endocrine, Nutritional and Metabolic Diseases, and Immunity Disorders (240-279)",
				"Diseases of the Circulatory System (390-459)",
				"Diseases of the Respiratory System (460-519)"), AppHost.rows(app.fragment.procedureList));
	}
}

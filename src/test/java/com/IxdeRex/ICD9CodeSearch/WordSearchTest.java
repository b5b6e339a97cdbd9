package com.IxdeRex.ICD9CodeSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.IxdeRex.ICD9CodeSearch.model.DiagnosisResult;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of DiagnosisSearch's word search, reached through AppUtils.search as SearchTask does.
 */
@RunWith(RobolectricTestRunner.class)
public class WordSearchTest {

	private static List<String> codes(String text) {
		List<String> codes = new ArrayList<String>();
		for (Object result : AppUtils.search(text))
			codes.add(((DiagnosisResult) result).getCode());
		return codes;
	}

	@Test
	public void namesMatchingAllWordsRankByShortnessThenUsage() {
		AppHost.start();
		// 11-word names before 12-word names before longer ones; equal lengths by usage count.
		assertEquals(Arrays.asList("250.11", "250.03", "250.02", "250.10", "250.01", "250.00"), codes("diabetes"));
		// The same where decimals are written with a comma.
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals(Arrays.asList("250.11", "250.03", "250.02", "250.10", "250.01", "250.00"), codes("diabetes"));
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void stemsNoiseWordsAndWeakMatches() {
		AppHost.start();
		// No name holds these words, but a description term holds all their stems.
		assertEquals(Arrays.asList("401.9", "401.1", "401.0"), codes("High blood pressures"));
		// Noise words are left out of the match.
		assertEquals(Arrays.asList("401.9", "401.1", "401.0"), codes("essential and hypertension"));
		// A stem that covers only a third of each description term it is in is no match.
		assertNull(AppUtils.search("disease"));
	}
}

/*
 * Adapts DiagnosisSearch to the Searcher interface: each method passes its arguments unchanged to
 * one engine call and returns that call's list.
 */
package com.IxdeRex.ICD9CodeSearch.search;

import com.IxdeRex.ICD9CodeSearch.database.DiagnosisSearch;

import java.util.ArrayList;

public class SearchDelegate implements Searcher {

	/**
	 * Created with the delegate; AppUtils.search makes a fresh delegate for every query.
	 */
	private DiagnosisSearch searchEngine = new DiagnosisSearch();

	@Override
	public ArrayList getAllCodes() {
		return searchEngine.loadFavorites();
	}

	@Override
	public ArrayList searchCodes(String favorites, String stemWords, String words,
			boolean isCodeSearch) {
		return searchEngine.searchDiagnosesByWords(favorites,
				stemWords, words, isCodeSearch);
	}

	@Override
	public ArrayList searchCodesByCategory(String favorites, String[] whereClause, String... args) {
		return searchEngine.queryDiagnosesByFields(favorites, whereClause, args);
	}

}

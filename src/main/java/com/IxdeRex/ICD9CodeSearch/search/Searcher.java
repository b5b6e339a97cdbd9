/*
 * Declares the code-search operations; AppUtils.search calls searchCodes through it on a
 * SearchDelegate.
 */
package com.IxdeRex.ICD9CodeSearch.search;

import java.util.ArrayList;

public interface Searcher {

	ArrayList getAllCodes();

	ArrayList searchCodes(String favorites, String stemWords, String words, boolean isCodeSearch);

	ArrayList searchCodesByCategory(String favorites, String[] whereClause, String... args);
}

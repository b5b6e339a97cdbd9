/*
 * Holds fixed values shared across the app: contact links and display numbers, the preference file
 * name and its keys, the log tag, database and font file names, menu option numbers and wait
 * messages. AppUtils opens its preferences under prefsFileName, and Logger tags each line with
 * logTag.
 */
package com.IxdeRex.ICD9CodeSearch.util;

public class AppConstants {

	public static final String partnerUrl = "http://www.partner.example";

	public static final String companyEmail = "sales@company.example";

	/**
	 * AppUtils.isBlank compares a trimmed string against this value.
	 */
	public static final String emptyValue1 = "";

	public static final String emptyValue2 = "";

	public static final String partnerEmail = "sales@partner.example";

	public static final String emptyValue3 = "";

	public static final String emptyValue4 = "";

	/**
	 * Each tel: URI here pairs with a display string below that shows the same digits formatted
	 * for reading.
	 */
	public static final String phoneUrlPrimary = "tel:555-555-0100";

	public static final String phoneUrlSecondary = "tel:555-555-0101";

	public static final String phoneDisplayPrimary = "(555) 555-0100";

	public static final String phoneDisplaySecondary = "(555) 555-0101";

	/** Defines if the app is running on a large screen supporting 2 panel mode. */
	public static final String dualScreenKey = "isDualScreen";

	public static final int defaultLogLevel = 1;

	public static final String logTag = "ICD9Procedure";

	public static final String databaseFileName = "CodeSearch.rdb";

	public static final String versionName = "1.2";

	public static final String fontFileName = "MTCORSVA.TTF";

	public static final int fontSize = 16;

	public static final int menuOptionOne = 1;

	public static final int menuOptionTwo = 2;

	public static final int menuOptionThree = 3;

	public static final int menuOptionFour = 4;

	public static final int menuOptionFive = 5;

	public static final String sharedPrefsName = "ICD9CodeSearchs";

	/**
	 * Every preference helper in AppUtils opens this file in private mode, so renaming it leaves
	 * earlier stored values unread.
	 */
	public static final String prefsFileName = "CodeSearchPref";

	public static final String prefKeyInitialRun = "InitialRun";

	public static final String prefKeyDbLoaded = "DBLoaded";

	public static final String prefKeyInitialHomeScr = "InitialHomeScr";

	public static final String prefKeyInitialCode = "InitialCode";

	public static final String prefKeyInitialCodeSearch = "InitialCodeSearch";

	public static final String prefKeyBreadcrumbInitialRun = "BreadcrumbInitialRun";

	public static final String prefKeyRunsApps = "RunsApps";

	/**
	 * AppUtils.search reads this as a string and passes it as the favorites argument to
	 * searchCodes.
	 */
	public static final String prefKeyFavorites = "Favorites";

	public static final String messagePleaseWait = "Please Wait";

	public static final String messageLoadingDatabase = "Loading Database for First Time Use";

	public static final String messageOptimizingSuggestions = "Optimizing Text Suggestion Database";

	public static final String messageSearchingDiagnosis = "Searching Diagnosis";

	public static final String companyUrl = "http://www.company.example";
}

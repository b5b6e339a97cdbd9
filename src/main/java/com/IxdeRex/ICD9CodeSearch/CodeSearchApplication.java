package com.IxdeRex.ICD9CodeSearch;

import android.app.Application;
import android.content.Context;

import com.IxdeRex.ICD9CodeSearch.util.Logger;

public class CodeSearchApplication extends Application {

	public static int statusBarOffset;
	public static Context appContext;
	public static IntroductionDialog activeDialog = null;
	public static int versionCode;


	/**
	 * Publishes this instance as the static appContext used elsewhere; statusBarOffset restarts at
	 * zero each process.
	 */
	public CodeSearchApplication() {
		statusBarOffset = 0;

		try {
			appContext = this;
				
		} catch (Exception ex) {
			Logger.logError(ex.getMessage());
		}
	}
}

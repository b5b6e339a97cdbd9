package com.IxdeRex.ICD9CodeSearch.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.IxdeRex.ICD9CodeSearch.CodeSearchApplication;
import com.IxdeRex.ICD9CodeSearch.IntroductionDialog;
import com.IxdeRex.ICD9CodeSearch.c.Normalizer;
import com.IxdeRex.ICD9CodeSearch.search.SearchDelegate;
import com.IxdeRex.ICD9CodeSearch.search.Searcher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * @description Contains general helper methods for the app.
 * 
 */
public class AppUtils {

	/**
	 * 
	 * @description Retrieve the screen density for the Android device.
	 * 
	 * @return
	 */
	public static float getScreenDensity() {
		// Ratio to the 160 dpi baseline, e.g. 1.5 on a 240 dpi screen.
		return CodeSearchApplication.appContext.getResources().getDisplayMetrics().density;
	}

	/**
	 * 
	 * @description Calculates the size of the bitmap that can be sampled.
	 * 
	 * @param options
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
			int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// Returns 1 when the image already fits. Example: bounds 1200x800 with a 200x200 request
		// take the width > height branch, giving round(800 / 200) = 4.
		if (height > reqHeight || width > reqWidth) {

			// Calculate ratios of height and width to requested height and width
			if (width > height) {
				inSampleSize = Math.round((float) height / (float) reqHeight);
			} else {
				inSampleSize = Math.round((float) width / (float) reqWidth);
			}
		}
		return inSampleSize;
	}

	/**
	 * 
	 * @description Determines the status bar height.
	 * 
	 * @param activityWindow
	 * @return
	 */
	public static int getStatusBarHeight(Window activityWindow) {

		Rect rect = new Rect();
		activityWindow.getDecorView().getWindowVisibleDisplayFrame(rect);
		// The visible frame starts below the status bar, so its top is the bar's height.
		int statusBarHeight = rect.top;

		return statusBarHeight;
	}

	/**
	 * 
	 * @description Generates a sampled bitmap from an image resource given the dimensions, this
	 *              saves from loading unnecessary images not at all requested.
	 * 
	 * @param res
	 * @param resId
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {

		// Asking for the decode options first.
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		// This will cause BitmapFactory to return no bitmap, but to populate the options param
		// with values.
		BitmapFactory.decodeResource(res, resId, options);

		// Calculate the best sample size
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode and return the bitmap with the new options
		options.inJustDecodeBounds = false;
		// inJustDecodeBounds must be false again by now, or this second decode returns null just
		// like the first.
		return BitmapFactory.decodeResource(res, resId, options);
	}

	/**
	 * 
	 * @description Retrieves a data out of the preferences by the key provided.
	 * 
	 * @param context
	 * @param dataKey
	 * @param defaultValue
	 * @return
	 */
	public static Object getPreference(Context context, String dataKey, Object defaultValue) {
		// defaultValue only selects the type; its value is ignored. Missing keys yield "", 0 or
		// false. Any other type, including null, returns "".
		Object pref = "";
		final SharedPreferences prefs = context.getSharedPreferences(AppConstants.prefsFileName,
				Context.MODE_PRIVATE);

		// Determine the data and what type we are returning.
		if (defaultValue instanceof String) {
			pref = prefs.getString(dataKey, "");
		} else if (defaultValue instanceof Integer) {
			pref = prefs.getInt(dataKey, 0);
		} else if (defaultValue instanceof Boolean) {
			pref = prefs.getBoolean(dataKey, false);
		}

		return pref;
	}

	public static String getWhereOrAnd(boolean isFirstClause) {
		return (!isFirstClause) ? "Where " : "And ";
	}

	/**
	 * 
	 * @description Initializes and shows the IntroductionDialog intro dialog.
	 * 
	 * @param context
	 * @param splashImage
	 * @param activity
	 */
	public static void showIntroductionDialog(Context context, int splashImage, Activity activity) {
		// The dialog is kept in CodeSearchApplication.activeDialog, replacing whatever was held
		// there before.
		CodeSearchApplication.activeDialog = new IntroductionDialog(context);

		// setting the image to be displayed.
		CodeSearchApplication.activeDialog.setIntroImage(splashImage);

		// must set the offset height of the dialog before calling show.
		WindowManager.LayoutParams wmlp = CodeSearchApplication.activeDialog.getWindow()
				.getAttributes();
		Configuration config = context.getResources().getConfiguration();

		if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
			// In portrait the dialog is offset by a third of the display height, e.g. 1200 px
			// gives y = -400.
			wmlp.y = -(AppUtils.getDisplayHeight(activity) / 3);
		} else {
			wmlp.y = 0;
		}

		// Set the new params to the window
		CodeSearchApplication.activeDialog.getWindow().setAttributes(wmlp);

		// Allow cancels
		CodeSearchApplication.activeDialog.setCancelable(true);
		CodeSearchApplication.activeDialog.setCanceledOnTouchOutside(true);
		CodeSearchApplication.activeDialog.show();
	}

	/**
	 * 
	 * @description Determines if the device is a low density, 120 dpi.
	 * 
	 * @param activity
	 * @return
	 */
	public static boolean isLowDensity(Activity activity) {
		boolean value = false;
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		switch (dm.densityDpi) {
		// Only that exact value counts.
		case DisplayMetrics.DENSITY_LOW:
			value = true;
			break;
		default:
			value = false;
		}

		return value;
	}

	/**
	 * @description Checks the preferences to determine if a data setting is missing or set to
	 *              false, used to track first time invocations of a screen.
	 * 
	 * @param app
	 * @param dataKey
	 * @return
	 */
	public static boolean isFirstTimeFor(Context app, String dataKey) {
		// Read-only: true when the key is missing or stored as false. It never records that the
		// screen was seen.
		boolean firstTime = false;

		final SharedPreferences pref = app.getSharedPreferences(AppConstants.prefsFileName,
				Context.MODE_PRIVATE);

		if (pref.contains(dataKey)) {
			if (!pref.getBoolean(dataKey, false)) {
				firstTime = true;
			}
		} else {
			firstTime = true;
		}

		return firstTime;
	}

	public static boolean isBlank(String value) {
		return (value == null || value.trim().equals(AppConstants.emptyValue1));
	}

	/**
	 * Keeps non-blank values in order. Returns null, not an empty array, when every value is blank
	 * or none are given.
	 */
	public static String[] removeBlanks(String... values) {
		int size = values.length;
		int removed = 0;
		String[] newValues = null;
		ArrayList<String> list = new ArrayList<String>();

		for (int i = 0; i < size; i++) {
			if (!isBlank(values[i])) {
				list.add(values[i]);
				removed += 1;
			}
		}

		if (removed != 0) {
			newValues = new String[removed];
			for (int i = 0; i < removed; i++) {
				newValues[i] = list.get(i);
			}
		}

		return newValues;
	}

	/**
	 * 
	 * @description Find the pixels of the screen's height.
	 * 
	 * @return
	 */
	public static float getScreenHeight() {
		return CodeSearchApplication.appContext.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getDisplayHeight(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		return dm.heightPixels;
	}

	/**
	 * Null or whitespace gives null. Otherwise the untrimmed value is parsed, so surrounding
	 * spaces or a malformed value make UUID.fromString throw IllegalArgumentException.
	 */
	public static UUID parseUuid(String value) {
		UUID uuid = null;

		// Determine if the value is valid.
		if (value != null && value.trim().length() > 0) {
			uuid = UUID.fromString(value);
		}

		return uuid;
	}

	/**
	 * 
	 * @description Will set the default value for the preference if there is no value for the
	 *              boolean yet.
	 * 
	 * @param app
	 * @param dataKey
	 * @return
	 */
	public static boolean setDefaultBoolean(Context app, String dataKey) {
		// Writes true only when the key is absent. Returns false if the key already existed,
		// otherwise the commit result.
		boolean set = false;

		final SharedPreferences pref = app.getSharedPreferences(AppConstants.prefsFileName,
				Context.MODE_PRIVATE);

		if (!pref.contains(dataKey)) {
			final SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(dataKey, true);
			set = editor.commit();
		}

		return set;
	}

	/**
	 * 
	 * @description Sets a data to the preferences store with a given key and the value of the data.
	 * 
	 * @param context
	 * @param dataKey
	 * @param value
	 * @return
	 */
	public static boolean setPreference(Context context, String dataKey, Object value) {
		// Types other than String, Boolean and Integer put nothing, but commit still runs and its
		// result is returned.
		final SharedPreferences prefs = context.getSharedPreferences(AppConstants.prefsFileName,
				Context.MODE_PRIVATE);

		final SharedPreferences.Editor editor = prefs.edit();

		if (value instanceof String) {
			editor.putString(dataKey, value.toString());
		} else if (value instanceof Boolean) {
			editor.putBoolean(dataKey, (Boolean) value);
		} else if (value instanceof Integer) {
			editor.putInt(dataKey, (Integer) value);
		}

		return editor.commit();
	}

	/**
	 * 
	 * @description Simply returns the width of the screen from the device.
	 * 
	 * @return
	 */
	public static float getScreenWidth() {
		return CodeSearchApplication.appContext.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Counts only the ' ' character, not tabs or other whitespace.
	 */
	public static int countSpaces(String data) {
		int total = 0;

		for (int i = 0; i < data.length(); i++) {
			if (data.substring(i, i + 1).equalsIgnoreCase(" ")) {
				total += 1;
			}
		}

		return total;
	}

	/**
	 * 
	 * @description Checks if teh current installation is running for the very first time. This will
	 *              insert a key/value in the to specify if it is run.
	 * 
	 * @param context
	 * @param dataKey
	 * @return
	 */
	public static boolean markFirstRun(Context context, String dataKey) {
		// True when the key is stored as false, or when it was absent and writing true succeeded.
		// Once true is stored, every later call returns false.
		boolean result = false;
		boolean isFirstRun = true;
		final SharedPreferences prefs = context.getSharedPreferences(AppConstants.prefsFileName,
				Context.MODE_PRIVATE);

		if (prefs.contains(dataKey)) {
			isFirstRun = prefs.getBoolean(dataKey, false);
			if (!isFirstRun) {
				result = true;
			}
		} else {
			// set to marked as run and write the data back to sharedPreferences
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(dataKey, true);
			result = editor.commit();
		}

		return result;
	}

	/**
	 * 
	 * @description Strips out of a given string any characters other than letters, digits, dots
	 *              and spaces.
	 * 
	 * @param data
	 * @return
	 */
	public static String stripSpecialChars(String data) {
		// Removed runs are not replaced with a space, so words join: "250.00-diabetes!" becomes
		// "250.00diabetes".
		String expr = "[^a-zA-Z0-9. ]+";

		// Get a matcher based on the expression
		Pattern pattern = Pattern.compile(expr);
		Matcher matcher = pattern.matcher(data);

		// sb stores the new data as each non-alphachar is removed.
		StringBuffer sb = new StringBuffer();

		boolean hasmatches = matcher.find();
		while (hasmatches) {
			matcher.appendReplacement(sb, "");
			hasmatches = matcher.find();
		}

		matcher.appendTail(sb);

		return sb.toString();
	}

	/**
	 * Only xlarge layouts count; large screens return false. Any reflection failure also leaves
	 * false.
	 */
	public static boolean isLargeScreen() {
		boolean result = false;

		// Only check on honeycomb or greater since that is when this new api call was added.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			Configuration configuration = CodeSearchApplication.appContext.getResources()
					.getConfiguration();

			try {
				Method isLayoutSizeAtLeast = configuration.getClass().getMethod(
						"isLayoutSizeAtLeast", int.class);
				result = (Boolean) isLayoutSizeAtLeast.invoke(configuration,
						Configuration.SCREENLAYOUT_SIZE_XLARGE);
			} catch (Exception e) {
				// Okay, it's not a big deal, so just return false and be happy that we didn't
				// crash.
				Logger.logError(e.getMessage());
			}
		}
		return result;
	}

	public static ArrayList search(String searchText) {
		boolean isCodeSearch = false;

		if (searchText != null && searchText.length() > 0) {
			// all in one combined expressions for matching codes
			final String expression = "^(([\\w]){1})?[\\d]+(\\.+[\\d]+)|^(\\w?\\d+\\w{0,1})*$";

			// Example: "250.01" and "V45" set isCodeSearch, while "diabetes" does not. A match on
			// any line is enough.
			final Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE
					| Pattern.MULTILINE);

			final Matcher matcher = pattern.matcher(searchText);

			while (matcher.find()) {
				isCodeSearch = true;
			}
		}

		// 1) Strips nonalpha or space chars from the text.
		String keys = AppUtils.stripSpecialChars(searchText);

		// 2) Normalize each word
		StringBuffer normalKeys = new StringBuffer();

		ArrayList<String> list = new ArrayList<String>();

		StringTokenizer tokenizer = new StringTokenizer(keys, " ");

		while (tokenizer.hasMoreTokens()) {
			list.add((String) tokenizer.nextElement());
		}

		for (String key : list) {
			normalKeys.append(AppUtils.normalizeWord(key));
			normalKeys.append(" ");
		}

		Searcher finder = new SearchDelegate();

		// Drops the trailing space. With no token left after stripping it stays empty.
		String normalized = normalKeys.substring(0, Math.max(normalKeys.length() - 1, 0)).toLowerCase();

		// Favorites are read as a String preference, defaulting to "".
		return finder.searchCodes(AppUtils.getPreference(
				CodeSearchApplication.appContext, AppConstants.prefKeyFavorites, "").toString(),
				normalized, keys, isCodeSearch);
	}

	/**
	 * A new Normalizer is made by reflection for every word, so the named class needs an
	 * accessible no-argument constructor.
	 */
	private static String normalizeWord(String word) {
		Normalizer normal = null;
		try {
			final Class<?> cl = Class
					.forName("com.IxdeRex.ICD9CodeSearch.c.a.j");
			try {
				normal = (Normalizer) cl.newInstance();
			} catch (InstantiationException e) {
				Logger.logError(e.getMessage());
			} catch (IllegalAccessException e) {
				Logger.logError(e.getMessage());
			}
		} catch (ClassNotFoundException e) {
			Logger.logError(e.getMessage());
		}
		normal.setInput(word);
		normal.process();
		return normal.getResult();
	}

	public static boolean isPortrait() {
		boolean result = false;

		Configuration config = CodeSearchApplication.appContext.getResources().getConfiguration();
		if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
			result = true;
		}

		return result;
	}

	/**
	 * 
	 * @description gets a qouted version of a comma delimited list.
	 * 
	 * @param data
	 * @return
	 */
	public static String quoteList(String data) {
		// Every entry is quoted and followed by a comma, including the last: "a,b" gives
		// "'a','b',", and "a" gives "'a',". Values are not trimmed, so "a, b" gives "'a',' b',".
		String result = "";

		String[] values = data.split(",");

		if (values.length > 1) {
			for (int i = 0; i < values.length; i++) {
				result += "'" + values[i] + "',";
			}

		} else {
			result += "'" + data + "',";
		}

		return result;
	}
}

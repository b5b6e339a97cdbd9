package com.IxdeRex.ICD9CodeSearch;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.IxdeRex.ICD9CodeSearch.adapter.ProcedureAdapter;
import com.IxdeRex.ICD9CodeSearch.menu.ActionItem;
import com.IxdeRex.ICD9CodeSearch.menu.NavigationMenu;
import com.IxdeRex.ICD9CodeSearch.model.DiagnosisResult;
import com.IxdeRex.ICD9CodeSearch.search.SearchDelegate;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;
import com.IxdeRex.ICD9CodeSearch.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.UUID;

import org.apache.lucene.search.spell.PlainTextDictionary;
import org.apache.lucene.search.spell.SpellChecker;
import org.apache.lucene.store.FSDirectory;

/**
 * This fragment contains the code group / code list functionality.  Much of the 
 * program logic is found here.
 *
 */
public class ContentFragment extends Fragment {
	/**
	 * Static, so it is shared by every instance and outlives recreation of the fragment within the
	 * process.
	 */
	public static boolean databaseReady = false;

	public ImageView menuButton;
	public NavigationMenu navigationMenu;
	public ImageView searchButton;
	public ImageView cancelButton;

	public TextView currentTitleText;
	
	/** The list of diagnosis codes that is currently displayed to the user. */
	public ArrayList currentResults;
	public ArrayList searchResults;
	public ArrayList favoriteResults;
	EditText searchEditText;
	
	/** The parent code groups the user has opened, used for breadcrumbs. */
	public ArrayList<DiagnosisResult> folderPath;
	public LinearLayout openFolderLayout;
	/**
	 * The byte fields here and below are used as 0/1 flags.
	 */
	public byte homeScreenReady;
	
	public byte spellIndexReady;
	public byte searchPending;
	private boolean searchVisible = false;
	/**
	 * viewMode is 1 while browsing folders and 2 while favorites are shown.
	 */
	public int pathDepth=0, viewMode=1;
	String savedTitle = "", searchQuery="";

	public ImageView backButton;
	public byte breadcrumbState;
	
	ProgressDialog loadingDialog;
	ProgressDialog searchDialog;
	ProgressDialog spellIndexDialog;

	private RelativeLayout titleBar;
	private RelativeLayout searchBar;
	public ListView procedureList;
	public ListView searchList;
	public ListView favoriteList;
	private ProcedureAdapter listAdapter;
	public byte tourReturned;
	
	public ImageView rotatorOneImage;
	public ImageView rotatorTwoImage;
	private Timer refreshTimer;
	public ImageView favoriteButton;
	public LinearLayout suggestionLayout;
	
	private ActionItem browseItem;
	private ActionItem favoritesItem;
	private ActionItem aboutItem;
	private ActionItem partnersItem;
	private ActionItem toursItem;

	public TextView emptyText;
	public TextView openFolderText;
	
	/** The parent activity. */
	CodeSearchActivity activity;
	
	private SearchDelegate codeSearcher;
	private SearchTask searchTask;
	private boolean firstTipPending = true;
	boolean swipeTipPending = true;
	
	private View rootView;
	ViewFlipper flipper;

	/**
	 * Displays suggestions based on the user's most recent search query.
	 * @param newValue the filter for the suggestions
	 */
	void showSuggestions(String newValue) {
		try {
			// The spell index folder is picked by whether external storage is mounted, and the
			// dictionary file below repeats the same test, so both always resolve to the same
			// ICD9CodeSearchs folder. The index is rebuilt from Dictionary.txt on every call, and
			// closed once the suggestions are read.
			FSDirectory dir = FSDirectory.open(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? new File(Environment.getExternalStorageDirectory() + "/ICD9CodeSearchs/") : new File("/data/data/" + CodeSearchApplication.appContext.getPackageName() + "/ICD9CodeSearchs/"));
			SpellChecker spellchecker = new SpellChecker(dir);
			File file;
			
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
				file = new File(Environment.getExternalStorageDirectory() + "/ICD9CodeSearchs/Dictionary.txt");
			else
				file = new File("/data/data/" + CodeSearchApplication.appContext.getPackageName() + "/ICD9CodeSearchs/Dictionary.txt");
			spellchecker.indexDictionary(new PlainTextDictionary(file));
			// Asks for at most 5 suggestions, so the suggestion layout holds a header plus up to 5
			// links.
			String[] suggestions=spellchecker.suggestSimilar(newValue, 5);
			spellchecker.close();
			dir.close();
			// This shows the suggestion layout before it is known whether there are any
			// suggestions; the else branch below hides it again when there are none.
			hideProcedureList();
			if (suggestions!=null && suggestions.length > 0) {
				suggestionLayout.removeAllViews();
				// Slot 0 holds the header. Each suggestion's view is built in slot 1 and added to
				// the layout at once, so earlier suggestions stay in the layout.
				TextView[] textViews = new TextView[suggestions.length + 1];
				textViews[0] = new TextView(activity);
				textViews[0].setText(Html.fromHtml("<font color='black'>Did You Mean :</font>"));
				textViews[0].setPadding(10, 10, 10, 10);
				suggestionLayout.addView(textViews[0]);
				
				for (String suggestion:suggestions) {
					WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
					textViews[1] = new TextView(activity);
					textViews[1].setLayoutParams(layoutParams);
					textViews[1].setText(Html.fromHtml("<font color='blue'>- <u>" + suggestion + "</u></font>"));
					textViews[1].setPadding(10, 10, 10, 10);
					textViews[1].setOnClickListener(new SuggestionClickListener(this));
					suggestionLayout.addView(textViews[1]);
				}
				
				emptyText.setVisibility(View.GONE);
				suggestionLayout.setVisibility(View.VISIBLE);
			} else {
				suggestionLayout.setVisibility(View.GONE);
				emptyText.setVisibility(View.VISIBLE);
			}
		} catch (Exception ex) {
			// Any failure, such as a missing dictionary or an index I/O error, is only logged.
			// Views changed before the failure keep their new state.
			Logger.logError("CodeSearchActivity.java - " + ex.getMessage());
		}
	}
	
	/**
	 * Shows the breadcrumb tutorial within a dialog box.  First time use running application.
	 */
	private void showBreadcrumbTutorial() {
		if (AppUtils.markFirstRun(activity, AppConstants.prefKeyBreadcrumbInitialRun))
			AppUtils.showIntroductionDialog(activity, R.drawable.tutorial_breadcrumbs_scroll, activity);
	}

	/**
	 * Runs the swipe tutorial within a dialog box.  First time use running application.
	 */
	final void showSwipeTutorial() {
		if (AppUtils.markFirstRun(activity, AppConstants.prefKeyInitialCodeSearch))
			AppUtils.showIntroductionDialog(activity, R.drawable.tutorial_swipe_favorite, activity);
	}

	/**
	 * Runs the code tap tutorial within a dialog box.  First time use running application.
	 */
	private void showCodeTapTutorial() {
		if (AppUtils.markFirstRun(activity, AppConstants.prefKeyInitialCode))
			AppUtils.showIntroductionDialog(activity, R.drawable.tutorial_code_tap, activity);
	}

	/**
	 * Runs the back button listener, which is responsible for changing the code list's contents
	 * to reflect the parent codes of the currently displayed codes.
	 */
	final void bindBackButton() {
		backButton.setOnClickListener(new BackButtonListener(this));
	}

	/**
	 * Listens for the favorite button to be selected.
	 */
	final void bindFavoriteButton() {
		favoriteButton.setOnClickListener(new FavoriteButtonListener(this));
	}

	/**
	 * Binds the click event to the two advertisement images at the top of the program.
	 */
	final void bindRotatorClicks() {
		rotatorOneImage.setOnClickListener(new RotatorOneClickListener(this));
		rotatorTwoImage.setOnClickListener(new RotatorTwoClickListener(this));
	}
	
	/**
	 * Executes the search engine / query.
	 */
	final void runSearch() {
		// searchPending works as a one-shot flag. It is cleared before the task starts, so later
		// calls do nothing until something sets it back to 1. onActivityCreated starts it at 1.
		if (searchPending == 1) {
			try {
				searchTask = new SearchTask(this);
				// The query is read from the box here, before the task runs, so typing afterwards
				// does not change this search.
				searchQuery = searchEditText.getText().toString();
				searchPending = 0;
				searchTask.execute("","");
			} catch (Exception e) {
				Logger.logError("CodeSearchActivity.java - " + e.getMessage());
			}
		}
	}
	
	/**
	 * Displays the "back button" image.
	 */
	private void showBackButton() {
		// The menu button is hidden only on single pane or in portrait. In dual-pane landscape it
		// is left as is.
		if (!activity.isDualScreen || AppUtils.isPortrait())
			menuButton.setVisibility(View.GONE);
		backButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Shows the suggestions layout and hides the procedure list.
	 */
	private void hideProcedureList() {
		suggestionLayout.setVisibility(View.VISIBLE);
		procedureList.setVisibility(View.GONE);
	}
	
	/**
	 * Updates the advertisement images based on the device's current orientation.
	 */
	private void updateRotatorImages() {
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			rotatorOneImage.setImageResource(R.drawable.ads1_medimobile_portrait);
			rotatorTwoImage.setImageResource(R.drawable.ads2_medimobile_portrait);
			if (activity.isDualScreen) {
				// A dual-pane tablet turned to portrait gets another chance at the home tip,
				// because showHomeTutorial refuses dual-pane landscape.
				if (AppUtils.isFirstTimeFor(activity, AppConstants.prefKeyInitialHomeScr))
					showHomeTutorial();
			}
			// In portrait the menu button shows only at the top level (pathDepth 1) or while
			// favorites are on screen.
			if (pathDepth == 1 || favoriteList.isShown())
				menuButton.setVisibility(View.VISIBLE);
			else
				menuButton.setVisibility(View.GONE);
		} else {
			rotatorOneImage.setImageResource(R.drawable.ads1_medimobile_landscape);
			rotatorTwoImage.setImageResource(R.drawable.ads2_medimobile_landscape);
			if (activity.isDualScreen)
				menuButton.setVisibility(View.GONE);
		}
	}

	/**
	 * The home screen tutorial.  Becomes invoked after user has done the other tutorials.
	 */
	public void showHomeTutorial() {
		// All four must hold: the home screen is ready, the tours activity has returned, the tip
		// has not been seen, and the device is not a dual-pane tablet in landscape. The key is
		// marked before the dialog opens, so the tip appears once.
		if (homeScreenReady == 1 && tourReturned == 1 && AppUtils.isFirstTimeFor(activity, AppConstants.prefKeyInitialHomeScr) && (AppUtils.isPortrait() || !activity.isDualScreen)) {
			AppUtils.markFirstRun(activity, AppConstants.prefKeyInitialHomeScr);
			AppUtils.showIntroductionDialog(activity, R.drawable.tutorial_menu, activity);
		}
	}
	
	/**
	 * Navigate to the selected code group or code.
	 * @param itemNumber the list item position in the list of codes
	 */
	public void selectCode(int itemNumber) {
		// itemNumber must be a valid index into currentResults.
		DiagnosisResult selectedProcedure = (DiagnosisResult) currentResults.get(itemNumber);

		// The selected code does not have a code number (procedure code)
		if (AppUtils.isBlank(selectedProcedure.getCode())) {
			currentResults = null;
			loadCodes(selectedProcedure.getId(), "parent_id");
			folderPath.add(selectedProcedure);

			if (pathDepth > 1) {
				// Assumes pathDepth equals folderPath.size() + 1 on entry, so get(pathDepth - 1)
				// is the group just added. In dual pane the title lags one level. Example: entry
				// pathDepth 3 with folders [A, B], open C: dual pane appends B to the title and
				// puts C in the open-folder pane, while single pane appends C.
				currentTitleText.setText(currentTitleText.getText().toString() + " - " + folderPath.get(pathDepth - (activity.isDualScreen ? 2 : 1)).getName());
				openFolderText.setText(folderPath.get(pathDepth - 1).getName());
			}
			else if (pathDepth == 1) {
				// Dual pane mode on tablets.
				if (activity.isDualScreen) {
					openFolderLayout.setVisibility(View.VISIBLE);
					// At the top level on dual pane the title is unchanged; the opened group
					// appears only in the open-folder pane.
					openFolderText.setText(folderPath.get(pathDepth - 1).getName());
				} else currentTitleText.setText(currentTitleText.getText().toString() + " - " + folderPath.get(pathDepth - 1).getName());
			}
			pathDepth++;
			// breadcrumbState goes from 0 to 1 once, so the back button is shown on the first
			// descent only.
			if (breadcrumbState == 0) {
				breadcrumbState = 1;
				showBackButton();
			}
			// firstTipPending is cleared only when the new level contains at least one item with a
			// code. Until then the breadcrumb tip branch below never runs.
			if (firstTipPending) {
				if (currentResults != null) {
					for (int iterator = 0; iterator < currentResults.size(); iterator++) {
						if (!AppUtils.isBlank(((DiagnosisResult) currentResults.get(iterator)).getCode())) {
							showCodeTapTutorial();
							firstTipPending = false;
							break;
						}
					}
				}
			} else {
				if (pathDepth > 1) {
					// Dual pane mode on tablets.
					if (!activity.isDualScreen)
						showBreadcrumbTutorial();
					else {
						// Dual pane waits one level deeper than single pane (pathDepth > 2 rather
						// than > 1) before the breadcrumb tip.
						if (pathDepth > 2)
							showBreadcrumbTutorial();
					}
				}
			}
			updateProcedureAdapter();
		}
		
		// The selected code is a code number.
		else {
			// Hide the code's description.
			if (selectedProcedure.isExpanded()) ((DiagnosisResult) currentResults.get(itemNumber)).setExpanded(false);
			else {
				// Show the code's description.
				if (!AppUtils.isBlank(selectedProcedure.getDescription())) 
					((DiagnosisResult) currentResults.get(itemNumber)).setExpanded(true);
					
			}
			((ProcedureAdapter) procedureList.getAdapter()).setItems(currentResults);
		}
	}
	
	/**
	 * Retrieves a list of code groups or code numbers based on a filter such as its parent's ID.
	 * @param ID the search basis
	 * @param category "parent_id" or "code" (code string)
	 */
	public void loadCodes(UUID ID, String category) {
		// The category must match exactly. Any other value, including "code" alone, falls through
		// to the unfiltered query. ID is read only for "parent_id" and must be non-null there. A
		// null category throws.
		if (category.equals("parent_id"))
			currentResults = codeSearcher.searchCodesByCategory("", new String [] {"parent_id", ""}, ID.toString(), "");
		else if (category.equals("code && parent_id"))
			currentResults = codeSearcher.searchCodesByCategory(AppUtils.getPreference(activity, AppConstants.prefKeyFavorites, "").toString(), new String [] {"code", "parent_id"}, "", "");
		else 
			currentResults = codeSearcher.searchCodesByCategory("", new String [] {"", ""}, "", "");
	}
	
	/**
	 * Handles the showing / hiding of the search keyboard.
	 * @param show the keyboard's visibility state
	 */
	public void setKeyboardVisible(boolean show) {
		// Hiding needs the edit box's window token. Showing works only while the box holds focus,
		// which is why toggleSearchBar requests focus first.
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (show) imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
		else imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
	}
	
	/**
	 * Binds the "enter" key to function as the search button.
	 */
	public void bindSearchKeyListener() {
		searchEditText.setOnKeyListener(new SearchKeyListener(this));
	}
	
	/**
	 * This method sets up the default view of the program.
	 */
	public void initViews() {
		codeSearcher = new SearchDelegate();
		
		refreshTimer = new Timer();
		navigationMenu = new NavigationMenu(activity, 1);
		
		browseItem = new ActionItem(1, "BROWSE FOLDERS", getResources().getDrawable(R.drawable.browse_icon_not_selected));
		favoritesItem = new ActionItem(2, "FAVORITES", getResources().getDrawable(R.drawable.favorites_icon_not_selected));
		aboutItem = new ActionItem(3, "ABOUT", getResources().getDrawable(R.drawable.about_icon_not_selected));
		partnersItem = new ActionItem(4, "PARTNERS", getResources().getDrawable(R.drawable.partners_icon_not_selected));
		toursItem = new ActionItem(5, "TOURS", getResources().getDrawable(R.drawable.tours_icon_not_selected));
		
		folderPath = new ArrayList();

		procedureList = (ListView) rootView.findViewById(R.id.list_fragment_lvProcedure);
		searchList = (ListView) rootView.findViewById(R.id.list_fragment_lvSearch);
		favoriteList = (ListView) rootView.findViewById(R.id.list_fragment_lvFavorite);
		currentTitleText = (TextView) rootView.findViewById(R.id.list_fragment_tvCurrentCodeSearch);
		emptyText = (TextView) rootView.findViewById(R.id.list_fragment_tv_empty);
		openFolderText = (TextView) rootView.findViewById(R.id.content_fragment_tv_open_folder);
		searchEditText = (EditText) rootView.findViewById(R.id.list_fragment_etSearch);
		cancelButton = (ImageView) rootView.findViewById(R.id.list_fragment_ivCancel);
		backButton = (ImageView) rootView.findViewById(R.id.list_fragment_back_button);
		menuButton = (ImageView) rootView.findViewById(R.id.list_fragment_menu);
		rotatorOneImage = (ImageView) rootView.findViewById(R.id.list_fragment_iv_rotator_one);
		rotatorTwoImage = (ImageView) rootView.findViewById(R.id.list_fragment_iv_rotator_two);
		searchButton = (ImageView) rootView.findViewById(R.id.list_fragment_search_button);
		favoriteButton = (ImageView) rootView.findViewById(R.id.list_fragment_favorite_button);
		titleBar = (RelativeLayout) rootView.findViewById(R.id.list_fragment_lBar);
		searchBar = (RelativeLayout) rootView.findViewById(R.id.list_fragment_lSearch);
		openFolderLayout = (LinearLayout) rootView.findViewById(R.id.content_fragment_lLayout_open_folder);
		suggestionLayout = (LinearLayout) rootView.findViewById(R.id.list_linear_suggesstion);
		flipper = (ViewFlipper) rootView.findViewById(R.id.list_fragment_flipper);
		
		currentTitleText.setText(this.getResources().getString(R.string.ICD9));
		// The first rotation runs 15 s after start and then every 15 s on the Timer's own thread,
		// not the UI thread.
		refreshTimer.schedule(new FlipTimerTask(this), 15000, 15000);
		searchList.setVisibility(View.GONE);
		searchList.setDivider(null);
		favoriteList.setDivider(null);
		procedureList.setDivider(null);
		navigationMenu.addActionItem(browseItem);
		navigationMenu.addActionItem(favoritesItem);
		navigationMenu.addActionItem(aboutItem);
		navigationMenu.addActionItem(partnersItem);
		navigationMenu.addActionItem(toursItem);
		// Position 0 is BROWSE FOLDERS, the first item added. Items are added in id order 1 to 5,
		// so position = id - 1, and showFavorites relies on position 1.
		navigationMenu.setSelectedItem(0);
		// Dual-pane landscape hides the menu button. Single pane never shows the open-folder pane.
		// Dual-pane portrait shows that pane only once a folder is open.
		if(activity.isDualScreen && !AppUtils.isPortrait()){
			menuButton.setVisibility(View.GONE);
		} else if (!activity.isDualScreen) {
			openFolderLayout.setVisibility(View.GONE);
		} else if (pathDepth != 0) {
			openFolderLayout.setVisibility(View.VISIBLE);
		}
		
	
	}
	
	/**
	 * Updates the list view of codes that the user is currently viewing.
	 */
	public void updateProcedureAdapter() {
		// A null result is replaced by an empty list, so the adapter and later selectCode calls
		// never see null.
		if (currentResults == null) currentResults = new ArrayList();
		listAdapter = new ProcedureAdapter(activity, R.layout.code_search_item, currentResults, false);
		procedureList.setAdapter(listAdapter);
	}
	
	/**
	 * Updates the codes that are shown in the search results list.
	 */
	public void updateSearchAdapter() {
		listAdapter = new ProcedureAdapter(activity, R.layout.code_search_item, searchResults, true);
		searchList.setAdapter(listAdapter);
	}
	
	/**
	 * Hides the back button.
	 */
	public void hideBackButton() { 
		if (!activity.isDualScreen || AppUtils.isPortrait())
			menuButton.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.GONE);
	}

	/**
	 * Returns the user to the browse folders mode.
	 */
	public void showBrowseView() {
		searchList.setVisibility(View.GONE);
		procedureList.setVisibility(View.VISIBLE);
		favoriteList.setVisibility(View.GONE);
		
		// Dual pane mode on tablets.
		if (activity.isDualScreen && pathDepth > 1)
			openFolderLayout.setVisibility(View.VISIBLE);

		String combinedText = CodeSearchApplication.appContext.getApplicationContext().getString(R.string.ICD9);
		// Dual pane leaves the last folder out of the title because it is shown in the open-folder
		// pane. Example: folders [A, B] give "<base> - A - B" on single pane and "<base> - A" on
		// dual pane.
		for (int iterator = 0; iterator < folderPath.size() - (activity.isDualScreen ? 1 : 0); iterator++)
			combinedText += " - " + folderPath.get(iterator).getName();
		currentTitleText.setText(combinedText);
		viewMode = 1;
		
		if (searchBar.getVisibility() == View.VISIBLE) {
			// Closing goes through toggleSearchBar, so searchVisible stays in step with the bar's
			// real visibility.
			toggleSearchBar();
			currentTitleText.setVisibility(View.VISIBLE);
		}
		if (pathDepth > 1)
			showBackButton();
	}
	
	/**
	 * Binds the listener that changes the content based on the user's menu selection.
	 */
	public void bindNavigationListener() {
		navigationMenu.setOnActionItemClickListener(new MenuActionListener(this));
	}
	
	/**
	 * Retrieves favorited codes from the database and displays them to the user.
	 */
	public void showFavorites() {
		// Keeps the browse title before it is overwritten with "Favorite".
		savedTitle = currentTitleText.getText().toString();
		openFolderLayout.setVisibility(View.GONE);
		viewMode = 2;
		searchList.setVisibility(View.GONE);
		procedureList.setVisibility(View.GONE);
		favoriteList.setVisibility(View.VISIBLE);
		currentTitleText.setText("Favorite");
		// Only the single-pane popup menu tracks the selection. Position 1 is FAVORITES.
		if (!activity.isDualScreen)
			navigationMenu.setSelectedItem(1);
		if (searchBar.getVisibility() == View.VISIBLE)
			cancelButton.performClick();
		hideBackButton();

		favoriteResults = codeSearcher.getAllCodes();
		// A null result leaves whatever adapter the favorites list already had.
		if (favoriteResults != null) {
			listAdapter = new ProcedureAdapter(activity, R.layout.code_search_item, favoriteResults, true);
			favoriteList.setAdapter(listAdapter);
		}
	}

	/**
	 * Binds the click event method of the menu button.
	 */
	public void bindMenuButton() {
		menuButton.setOnClickListener(new MenuButtonListener(this));
	}
	
	/**
	 * Binds the click listener of the cancel button.  Purpose is to cancel the user's
	 * search query and return to the current parent code group.
	 */
	public void bindCancelListener() {
		cancelButton.setOnClickListener(new CancelButtonListener(this));
	}
	
	/**
	 * Binds the search button event method.
	 */
	public void bindSearchButton() {
		searchButton.setOnClickListener(new SearchButtonListener(this));
	}
	
	/**
	 * Binds the editor action listener that performs the search query.
	 */
	public void bindSearchEditor() {
		searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
	}
	
	/**
	 * Shows / hides the search box and its translation animation based on the search box's visibility state.
	 */
	public void toggleSearchBar() {
		// searchVisible is the only record of the bar's state and is flipped first. Anything that
		// hides or shows the bar directly must keep it in step.
		searchVisible = !searchVisible;
		if (searchVisible) {
			searchEditText.setText("");
			searchEditText.requestFocus();
			setKeyboardVisible(true);
			bindSearchEditor();
			searchBar.setVisibility(View.VISIBLE);
			
			// The search bar slides up from titleBar's height plus 10 px below its place over 300
			// ms. That height is read before the title bar is set to GONE. The title bar animation
			// moves zero distance.
			TranslateAnimation searchBarAnimation = new TranslateAnimation(0, 0, titleBar.getHeight() + 10, 0);
			TranslateAnimation titleBarAnimation = new TranslateAnimation(0, 0, 0, 0);
			
			searchBarAnimation.setDuration(300);
			titleBarAnimation.setDuration(300);
			searchBarAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
			titleBarAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
			
			searchBar.startAnimation(searchBarAnimation);
			titleBar.startAnimation(titleBarAnimation);
			titleBar.setVisibility(View.GONE);
		} else {
			titleBar.setVisibility(View.VISIBLE);
			searchBar.setVisibility(View.GONE);
			
			// On closing, the bars swap visibility first, then the search bar is animated downward
			// by its own height.
			TranslateAnimation searchBarAnimation = new TranslateAnimation(0, 0, 0, searchBar.getHeight());
			TranslateAnimation titleBarAnimation = new TranslateAnimation(0, 0, 0, 0);
			
			searchBarAnimation.setDuration(300);
			searchBarAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
			titleBarAnimation.setDuration(300);
			titleBarAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
			searchBar.startAnimation(searchBarAnimation);
			
			titleBar.startAnimation(titleBarAnimation);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		loadingDialog = ProgressDialog.show(activity, AppConstants.messagePleaseWait, AppConstants.messageLoadingDatabase);
		// The flags are reset every time the activity is created. searchPending starts at 1 so the
		// first runSearch goes through.
		homeScreenReady = 0;
		tourReturned = 0;
		spellIndexReady = 0;
		breadcrumbState = 0;
		searchPending = 1;
		AppUtils.setPreference(activity, AppConstants.prefKeyRunsApps, "true");
		// Request code 0 is the one onActivityResult turns into tourReturned = 1, which
		// showHomeTutorial requires.
		startActivityForResult(new Intent(activity, ToursActivity.class).putExtra(AppConstants.dualScreenKey, activity.isDualScreen), 0);
        new ReadyWaitTask(this).execute("","");
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 0 is handled. resultCode and data are ignored, so any return from the
		// tours activity counts.
		switch(requestCode) {
			case 0: {
				tourReturned = 1;
				showHomeTutorial();
				break;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The ad rotation stops with the screen; initViews starts a new Timer for the next one.
		if (refreshTimer != null)
			refreshTimer.cancel();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host is not a CodeSearchActivity.
		this.activity = (CodeSearchActivity) activity;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// This is reached only when the host activity handles configuration changes itself instead
		// of being recreated.
		navigationMenu.handleConfigurationChange();
		updateRotatorImages();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.content_fragment,
				container, false);

		return rootView;
	}
}

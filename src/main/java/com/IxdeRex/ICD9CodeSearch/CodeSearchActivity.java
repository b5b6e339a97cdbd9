/*
 * Hosts the app's main layout, which holds a menu fragment and a content fragment, and routes
 * actions between them. The app runs in dual-screen mode only when the layout contains the menu
 * list fragment. On start and on each configuration change, adjustWindowForOrientation hides or
 * shows the menu pane and repositions the shared active dialog. Menu actions open dialogs in
 * dual-screen mode and separate activities otherwise. The back key walks up the content fragment's
 * folder path before leaving.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.IxdeRex.ICD9CodeSearch.adapter.MenuHolder;
import com.IxdeRex.ICD9CodeSearch.database.DatabaseAccess;
import com.IxdeRex.ICD9CodeSearch.model.DiagnosisResult;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;
import com.IxdeRex.ICD9CodeSearch.util.Logger;

/**
 * 
 *
 * This class is the first activity to run and handles
 * determining what screen size we are running on, the
 * version code of the app, and has methods that can be
 * called from fragments.
 */
public class CodeSearchActivity extends Activity{
	
	/**
	 * Set in onCreate, and true only when R.id.main_fragment_list is found. Read by menu handling,
	 * window adjustment and back-title building.
	 */
	public boolean isDualScreen;
	public boolean isLargeScreen;
	private MenuFragment leftFragment;
	private ContentFragment rightFragment;
	
	
	/**
	 * Portrait hides the menu pane in dual-screen mode, while landscape shows it again with the
	 * same fade. A showing dialog has its vertical offset reset to 0 in landscape. Any exception
	 * is logged rather than thrown.
	 */
	private void adjustWindowForOrientation() {
		Configuration config = getResources().getConfiguration();

		try {
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
				if (isDualScreen) {
					FragmentTransaction transaction = getFragmentManager()
							.beginTransaction();
					transaction
							.setCustomAnimations(android.R.animator.fade_in,
									android.R.animator.fade_out);
					transaction.hide(leftFragment);
					transaction.commit();
				}
				if (CodeSearchApplication.activeDialog != null && CodeSearchApplication.activeDialog.isShowing()) {
					WindowManager.LayoutParams params = CodeSearchApplication.activeDialog.getWindow()
							.getAttributes();
					
					if (AppUtils.isLowDensity(this)) {
						// Lifts the dialog by a third of the display height on low-density
						// screens. For example, a display 480 high gives y = -160. On other
						// densities in portrait, y is left as it was.
						params.y = -1 * (AppUtils.getDisplayHeight(this) / 3);
					}
					
					
					CodeSearchApplication.activeDialog.getWindow().setAttributes(params);
				}
			} else {
				if (isDualScreen) {
					FragmentTransaction transaction = getFragmentManager()
							.beginTransaction();
					transaction
							.setCustomAnimations(android.R.animator.fade_in,
									android.R.animator.fade_out);
					transaction.show(leftFragment);
					transaction.commit();
				}
				if (CodeSearchApplication.activeDialog != null && CodeSearchApplication.activeDialog.isShowing()) {
					WindowManager.LayoutParams params = CodeSearchApplication.activeDialog.getWindow()
							.getAttributes();
					params.y = 0;
					CodeSearchApplication.activeDialog.getWindow().setAttributes(params);
				}
			}
		} catch (Exception ex) {
			Logger.logError(ex.getMessage());
		}
	}

	public void loadContent(final int id) {
		rightFragment.selectCode(id);
	}

	public void onMenuSelected(final MenuHolder model, int index) {
		leftFragment.setSelectedItem(index);
	}

	

	/**
	 * Items 0 and 1 switch the content pane to browse or favorites and sync both menus' highlight.
	 * Item 2 opens About and item 3 opens Partners, as a dialog in dual-screen mode or as a full
	 * activity otherwise. Item 4 always starts the tours activity. Any other value does nothing.
	 */
	public void handleMenuAction(int item) {
		if (item == 2) {
			if (isDualScreen) {
				new AboutDialog(this).show();
			} else {
				startActivity(new Intent(this, AboutActivity.class));
			}
		} else if (item == 3) {
			if (isDualScreen) {
				new PartnersDialog(this).show();
			} else {
				startActivity(new Intent(this, PartnersActivity.class));
			}
		} else if (item == 4) {
			// The tours screen receives the dual-screen flag as an extra, since it cannot read
			// this field.
			startActivity(new Intent(this, ToursActivity.class).putExtra(AppConstants.dualScreenKey, isDualScreen));
		}else if (item == 1) {
			leftFragment.setSelectedItem(item);
			rightFragment.navigationMenu.setSelectedItem(1);
			rightFragment.showFavorites();
		}else if (item == 0) {
			leftFragment.setSelectedItem(item);
			rightFragment.navigationMenu.setSelectedItem(0);
			rightFragment.showBrowseView();
		}

	}

	/**
	 * Only moves the menu pane's highlight, and only for items 0 and 1 in dual-screen mode. All
	 * other cases are ignored.
	 */
	public void handleDualScreenMenu(int item) {
		if (item == 1) {
			if (isDualScreen) {
				leftFragment.setSelectedItem(item);
			}
		} else if (item == 0) {
			if (isDualScreen) {
				leftFragment.setSelectedItem(item);
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		
		// Depth drops before any check. Reaching 0 means the top of the path, so the activity
		// finishes and the database is closed.
		rightFragment.pathDepth--;
		
		if (rightFragment.pathDepth == 0) {
			super.onBackPressed();
			DatabaseAccess.close();
			return;
		}
		
		rightFragment.currentResults = null;
		
		if (rightFragment.viewMode != 1) {
			super.onBackPressed();
			DatabaseAccess.close();
		} else {
			// At depth 1 the folder trail is cleared and the top-level list is reloaded with a
			// null parent. The title, back button, breadcrumb state and open-folder bar are then
			// reset to their root state.
			if (rightFragment.pathDepth == 1) {
				rightFragment.folderPath.clear();
				rightFragment.loadCodes(null, "code && parent_id");
				rightFragment.updateProcedureAdapter();
				rightFragment.currentTitleText.setText(CodeSearchApplication.appContext.getApplicationContext().getString(R.string.ICD9));
				rightFragment.hideBackButton();
				rightFragment.breadcrumbState = 0;
				rightFragment.openFolderLayout.setVisibility(View.GONE);
			} else {
				
				// Pops the folder being left, then loads the children of its parent, the new last
				// folder in folderPath.
				rightFragment.folderPath
						.remove(rightFragment.folderPath.size() - 1);
				// With folderPath [A, B, C], C is removed above and B's children are loaded here.
				final DiagnosisResult parent = rightFragment.folderPath
						.get(rightFragment.folderPath.size() - 1);
				rightFragment.loadCodes(parent.getId(), "parent_id");
				
				if (rightFragment.pathDepth > 1) {
					String title = CodeSearchApplication.appContext.getApplicationContext()
							.getString(R.string.ICD9);
					
					// The title is the base string plus " - name" for each folder. Dual-screen
					// mode leaves out the last folder, which openFolderText shows instead. With
					// path [A, B], the title is base - A in dual-screen mode and base - A - B
					// otherwise.
					for (int x = 0; x < rightFragment.folderPath.size() - (isDualScreen ? 1 : 0); x++) {
						title += " - "
								+ rightFragment.folderPath.get(x).getName();
					}

					rightFragment.currentTitleText.setText(title);

					if (rightFragment.folderPath.size() > 1) {
						rightFragment.openFolderText
							.setText(rightFragment.folderPath.get(rightFragment.folderPath.size() - 1).getName());
					} else {
						rightFragment.openFolderText
						.setText(rightFragment.folderPath.get(rightFragment.folderPath.size() - 1).getName());
					}
				} else {
					rightFragment.currentTitleText.setText(CodeSearchApplication.appContext.getApplicationContext()
							.getString(R.string.ICD9));
					rightFragment.openFolderText.setText("");
					rightFragment.openFolderLayout.setVisibility(View.GONE);
				}
				
				// The adapter is refreshed after loadCodes, so the list reflects the reloaded
				// codes.
				rightFragment.updateProcedureAdapter();
			}
		}
		
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		adjustWindowForOrientation();
	}
	
	/**
	 * Saves nothing and does not call super, so neither view nor fragment state is saved for a
	 * recreated activity.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
	}
	
	
	/**
	 * setContentView must run before the fragment lookups, or both would return null. versionCode
	 * is published to the application's static field for other code to read. Any exception is
	 * logged, which can leave the fragments or flags partly set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			isLargeScreen = AppUtils.isLargeScreen();

			setContentView(R.layout.main);

			CodeSearchApplication.versionCode = CodeSearchApplication.appContext.getPackageManager()
					.getPackageInfo(CodeSearchApplication.appContext.getPackageName(), 0).versionCode;

			isDualScreen = false;

			leftFragment = ((MenuFragment) this.getFragmentManager()
					.findFragmentById(R.id.main_fragment_list));
			rightFragment = ((ContentFragment) this.getFragmentManager()
					.findFragmentById(R.id.main_fragment_content));

			// In a layout without the menu list, leftFragment stays null and isDualScreen stays
			// false.
			if (this.getFragmentManager().findFragmentById(R.id.main_fragment_list) != null) {
				isDualScreen = true;
			}

			// Applies the starting orientation's pane visibility and dialog offset, which would
			// otherwise be set only on a later configuration change.
			adjustWindowForOrientation();
		}catch(Exception ex){
			Logger.logError(ex.getMessage());
		}
	}
	
	
}

/*
 * Shows a four-page guided tour paged by a ViewScroll, or a splash screen, depending on first-run
 * preferences and on a dual-screen flag passed as an intent extra. On the first run, or when the
 * runs-apps preference is not "true", onCreate binds the pager and indicators and starts
 * ToursLoadTask. On the very first run that path shows only the splash. Otherwise onCreate hides
 * the page image and starts ToursFinishTask. showPage picks portrait or landscape backgrounds,
 * records currentPage and lights one of four indicators, and a configuration change redraws that
 * page.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.IxdeRex.ICD9CodeSearch.Widget.ViewScroll;
import com.IxdeRex.ICD9CodeSearch.adapter.TourAdapter;
import com.IxdeRex.ICD9CodeSearch.util.AppConstants;
import com.IxdeRex.ICD9CodeSearch.util.AppUtils;

public class ToursActivity extends Activity {
    ImageView pageImage;
    ImageView splashImage;
    /**
     * The page last shown by showPage, kept so onConfigurationChanged can redraw it.
     */
    public int currentPage;
    TourAdapter tourAdapter;
    ViewScroll pager;
    private ImageView indicatorOne;
    private ImageView indicatorTwo;
    private ImageView indicatorThree;
    private ImageView indicatorFour;
    LinearLayout indicatorLayout;
    
    /**
     * Backgrounds indexed by page 0 to 3; single-screen tours always use these.
     */
    private final int[] portraitImages = new int[] {
    		R.drawable.tour_guide_1_background_potrait,
    		R.drawable.tour_guide_2_background_potrait,
    		R.drawable.tour_guide_3_background_potrait,
    		R.drawable.tour_guide_4_background_potrait
    };
    
    /**
     * Used only on dual screens while in landscape.
     */
    private final int[] landscapeImages = new int[] {
    		R.drawable.tour_guide_1_background_landscape,
    		R.drawable.tour_guide_2_background_landscape,
    		R.drawable.tour_guide_3_background_landscape,
    		R.drawable.tour_guide_4_background_landscape
    };
    
    /**
     * Sets the landscape splash image only for a dual-screen tour in landscape; otherwise the
     * splash keeps its current image. The intent must carry extras, or getExtras returns null
     * here.
     */
    private void showSplash() {
    	Bundle extras = getIntent().getExtras();
		if(extras.getBoolean(AppConstants.dualScreenKey)) {
			if(!AppUtils.isPortrait())
				splashImage.setImageResource(R.drawable.default_splash_screen_landscape);
		}
    }
    
    /**
     * Records the offset once, and only while statusBarOffset is still 0 in landscape. For
     * example, screen height 800 and visible bottom 780 give 800 - 780 + 12 = 32.
     */
    public void updateStatusBarOffset() {
    	Rect rect = new Rect();
        Window window = getWindow();
    	
        if(window != null  && CodeSearchApplication.statusBarOffset == 0 && !AppUtils.isPortrait()) {
    	    window.getDecorView().getWindowVisibleDisplayFrame(rect);
    	    int bottom = rect.bottom;
    	    int offset = (int)AppUtils.getScreenHeight() - bottom + 12;
    	    CodeSearchApplication.statusBarOffset = offset;
        }
    }
    
    public void showPage(int pos) {
    	// Single-screen tours are locked to portrait in onCreate, so only the portrait set is
    	// needed; dual-screen tours follow the current orientation.
    	if(!getIntent().getExtras().getBoolean(AppConstants.dualScreenKey)) {
    		pageImage.setImageResource(portraitImages[pos]);
    	} else {
			if(AppUtils.isPortrait())
				pageImage.setImageResource(portraitImages[pos]);
			else
				pageImage.setImageResource(landscapeImages[pos]);
    	}
    	currentPage = pos;
    	indicatorOne.setImageResource(R.drawable.tour_guide_pagedefault);
 		indicatorTwo.setImageResource(R.drawable.tour_guide_pagedefault);
 		indicatorThree.setImageResource(R.drawable.tour_guide_pagedefault);
 		indicatorFour.setImageResource(R.drawable.tour_guide_pagedefault);
 		// For example, pos 2 resets all four indicators and then lights only the third one with
 		// tour_guide_page3.
 		for(int index = 0; index < 4; index++) {
 			if(currentPage == index) {
 				if(index == 0)
 					indicatorOne.setImageResource(R.drawable.tour_guide_page1);
 				else if(index == 1)
 					indicatorTwo.setImageResource(R.drawable.tour_guide_page2);
 				else if(index == 2)
 					indicatorThree.setImageResource(R.drawable.tour_guide_page3);
 				else if(index == 3)
 					indicatorFour.setImageResource(R.drawable.tour_guide_page4);
 				}
 			}   	
    }
    
    @Override
    public void onBackPressed() { 
        // The back key is ignored, so the tour cannot be left with it.
        return;
    }
    
    @Override 
    public void onConfigurationChanged(Configuration newConfig) {
    	// When this callback is delivered, redrawing currentPage picks the background that matches
    	// the new orientation.
    	super.onConfigurationChanged(newConfig);
    	showPage(currentPage);
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.tours);
        // Only single-screen tours are locked to portrait; dual-screen tours may rotate, which is
        // why showPage handles landscape.
        if(!getIntent().getExtras().getBoolean(AppConstants.dualScreenKey))
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        splashImage = (ImageView)findViewById(R.id.tours_splash_screen);
        pageImage = (ImageView)findViewById(R.id.tours_iv_one);
        indicatorLayout = (LinearLayout)findViewById(R.id.tours_layoutIndicator);
        // The tour path runs on the first run or whenever the runs-apps preference is anything but
        // "true", including when it is unset and the default "" comes back.
        if(AppUtils.isFirstTimeFor(this, AppConstants.prefKeyInitialRun) || !AppUtils.getPreference(this, AppConstants.prefKeyRunsApps, "").equals("true")) {
        	indicatorOne = (ImageView)findViewById(R.id.tours_ivIndicator_one);
 		    indicatorTwo = (ImageView)findViewById(R.id.tours_ivIndicator_two);
 		    indicatorThree = (ImageView)findViewById(R.id.tours_ivIndicator_three);
 		    indicatorFour = (ImageView)findViewById(R.id.tours_ivIndicator_four);
 		    pager = (ViewScroll)findViewById(R.id.viewflow);
 		    pager.bindActivity(this);
 		    // On the first run the splash covers everything, and both the pager and the page image
 		    // are hidden, while ToursLoadTask is still started.
 		    if(AppUtils.isFirstTimeFor(this, AppConstants.prefKeyInitialRun)) {
 		    	showSplash();
 		    	splashImage.setVisibility(View.VISIBLE);
 		    	pager.setVisibility(View.GONE);
 		    	pageImage.setVisibility(View.GONE);
 		    }
 		    // Both branches store "false", so on its own this code leads the next launch down the
 		    // tour path again.
 		    AppUtils.setPreference(this, AppConstants.prefKeyRunsApps, "false");
            (new ToursLoadTask(this)).execute(new String[] {"", ""});
        } else {
        	AppUtils.setPreference(this, AppConstants.prefKeyRunsApps, "false");
            pageImage.setVisibility(View.GONE);
            showSplash();
            (new ToursFinishTask(this)).execute(new String[] {"", ""});
        }
    }
	
	/**
	 * Left empty, so no instance state is saved, and the base method that would save view state is
	 * not called.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
	}
}

/*
 * Shows a three-page promotional rotator locked to portrait, where a ViewScroll pages through
 * foreground images laid over a background image. onCreate looks up the views and attaches the
 * close and demo-request listeners. It then gives the three foreground drawables to a
 * RotatorAdapter, binds the flow to this activity and shows page 0. showPage swaps the background,
 * shows the close button only on the last page and the demo button on every page but the first,
 * and lights the matching indicator.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.IxdeRex.ICD9CodeSearch.Widget.ViewScroll;
import com.IxdeRex.ICD9CodeSearch.adapter.RotatorAdapter;

public class RotatorOneActivity extends Activity {
	/**
	 * Background drawables indexed by page. showPage's argument must be 0 to 2, or this lookup
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private final int[] images = new int[] {
			R.drawable.info_medimobile_ads1_1_background,
			R.drawable.info_medimobile_ads1_2_background,
			R.drawable.info_medimobile_ads1_3_background
	};
	
	private ViewScroll flow;
	private RotatorAdapter adapter;
	private ImageView closeButton;
	private ImageView indicatorOne;
	private ImageView indicatorTwo;
	private ImageView indicatorThree;
	private ImageView pageImage;
	private ImageView demoButton;
	private LinearLayout indicatorLayout;
	/**
	 * Pixel height of the first foreground bitmap, read in onCreate as the reference for scaling
	 * the demo button.
	 */
	private int imageHeight;
	/**
	 * Becomes true once the demo button is scaled, so later page changes do not shrink it again.
	 */
	private Boolean adjusted = false;
	
	public void close() {
		finish();
	}
	
	public void showPage(int to) {
		pageImage.setImageResource(images[to]);
		if(to == 2)
			closeButton.setVisibility(View.VISIBLE);
		else
			closeButton.setVisibility(View.INVISIBLE);
		if(to == 0)
			demoButton.setVisibility(View.INVISIBLE);
		else
			demoButton.setVisibility(View.VISIBLE);
		
		// Scale the demo button once when the flow is shorter than the foreground image
		if(!this.adjusted && (flow.getHeight() < this.imageHeight && flow.getHeight() > 0)) {
			// For example, a flow 500 px tall against a 1000 px image gives a ratio of 0.5. A top
			// margin of 90 then becomes 45, and a height of 121 becomes floor(60.5) = 60.
			double ratio = (double)flow.getHeight() / (double)this.imageHeight;
			RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams)demoButton.getLayoutParams();
			layout.topMargin = (int)Math.floor(layout.topMargin * ratio);
			layout.height = (int)Math.floor(layout.height * ratio);
			demoButton.setLayoutParams(layout);
			this.adjusted = true;
		}
			
		// All three indicators are reset first so the previous page's highlight does not remain;
		// the loop then lights only the one equal to the page.
		indicatorOne.setImageResource(R.drawable.tour_guide_pagedefault);
		indicatorTwo.setImageResource(R.drawable.tour_guide_pagedefault);
		indicatorThree.setImageResource(R.drawable.tour_guide_pagedefault);
		
		for(int index = 0; index < images.length; index++) {
			if(to == index) {
				if(index == 0)
					indicatorOne.setImageResource(R.drawable.tour_guide_page1);
				else if(index == 1)
					indicatorTwo.setImageResource(R.drawable.tour_guide_page2);
				else if(index == 2)
					indicatorThree.setImageResource(R.drawable.tour_guide_page3);
			}
		}	
	}
	
	@Override
	public void onBackPressed() {
        // The back key is ignored, so a back press does not finish this activity.
        return;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState); 
	    // The full bitmap is decoded only to read its height and is not kept.
	    imageHeight = BitmapFactory.decodeResource(getResources(), R.drawable.info_medimobile_ads1_1_foreground).getHeight();
	    setContentView(R.layout.rotator_one);
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    
	    flow = (ViewScroll)findViewById(R.id.rotator_one_flow);
	    pageImage = (ImageView)findViewById(R.id.rotator_one_iv_one);
	    closeButton = (ImageView)findViewById(R.id.rotator_one_ivClose);
	    indicatorLayout = (LinearLayout)findViewById(R.id.rotator_one_layoutIndicator);
	    indicatorOne = (ImageView)findViewById(R.id.rotator_one_ivIndicator_one);
	    indicatorTwo = (ImageView)findViewById(R.id.rotator_one_ivIndicator_two);
	    indicatorThree = (ImageView)findViewById(R.id.rotator_one_ivIndicator_three);
	    
	    closeButton.setOnClickListener(new RotatorOneCloseListener(this));
	    demoButton = (ImageView)findViewById(R.id.rotator_item_ivRequestDemoTopLeft);
	    demoButton.setOnClickListener(new RequestDemoClickListener(this, this));
	    // The adapter receives the foreground images and the indicator layout. Each page's
	    // background is set separately by showPage from the images array.
	    adapter = new RotatorAdapter(this, new int[] {
	    		R.drawable.info_medimobile_ads1_1_foreground,
	    		R.drawable.info_medimobile_ads1_2_foreground,
	    		R.drawable.info_medimobile_ads1_3_foreground
	    }, indicatorLayout);
	     
	    flow.setAdapter(adapter);
	    flow.bindActivity(this);
	    showPage(0);
	}
}

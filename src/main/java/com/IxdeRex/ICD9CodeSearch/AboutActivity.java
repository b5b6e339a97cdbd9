/*
 * Shows a portrait-locked screen of explanatory text with a close image. The text is set in code
 * rather than taken from the layout, and the close image's click is handed to an
 * AboutCloseListener built with this activity.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 
 * 
 * This class handles setting up the
 * About page and click actions.
 *
 */
public class AboutActivity extends Activity {

	private ImageView closeImage;
	private TextView aboutText;

	/**
	 * The back key is swallowed here, so the close image's listener is the only exit this screen
	 * provides.
	 */
	@Override
	public void onBackPressed() {
		//do nothing
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.about);
		
		closeImage = (ImageView) findViewById(R.id.about_ivClose);
		aboutText = (TextView) findViewById(R.id.about_tvAbout);
		
		aboutText.setText("Northvale offers a leading charge capture solution and through " +
				"working with existing clients, learned of the need for a robust ICD9(10) search tool." +
				"\n\n" +
				"The logic for this tool currently exists within the Northvale charge capture suite for users, " +
				"so we decided to make this free app available to the public at large.");
		
		closeImage.setOnClickListener(new AboutCloseListener(this));
	}
}

/*
 * Shows a portrait-only screen with contact buttons for two partners and a close image. onCreate
 * inflates the layout, then for each partner sets the phone, email and web button labels. Each
 * button gets its own listener object built with this activity, and the back key is swallowed.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Partners page.  Displays the partner companies and provides a means for users 
 * to contact them.
 *
 */
public class PartnersActivity extends Activity {
	
	private Button phoneButton1;
	private Button emailButton1;
	private Button urlButton1;
	private Button phoneButton2;
	private Button emailButton2;
	private Button urlButton2;
	private ImageView closeButton;
	
	/**
	 * The empty body replaces the default finish, so pressing back leaves this screen open.
	 */
	@Override
	public void onBackPressed() {}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locks the screen to portrait before the layout is inflated.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.partners);

		// Each view is looked up only after setContentView, because before that findViewById would
		// return null.
		phoneButton1 = (Button) findViewById(R.id.partners_btnPhone1);
		phoneButton1.setText("(555) 010-0001");
		phoneButton1.setOnClickListener(new PhoneOneClickListener(this));
		emailButton1 = (Button) findViewById(R.id.partners_btnEmail1);
		emailButton1.setText("sales@partner-one.example");
		emailButton1.setOnClickListener(new EmailOneClickListener(this));
		urlButton1 = (Button) findViewById(R.id.partners_btnUrl1);
		urlButton1.setText("http://www.partner-one.example");
		urlButton1.setOnClickListener(new UrlOneClickListener(this));

		phoneButton2 = (Button) findViewById(R.id.partners_btnPhone2);
		phoneButton2.setText("(555) 010-0002");
		phoneButton2.setOnClickListener(new PhoneTwoClickListener(this));
		emailButton2 = (Button) findViewById(R.id.partners_btnEmail2);
		emailButton2.setText("sales@partner-two.example");
		emailButton2.setOnClickListener(new EmailTwoClickListener(this));
		urlButton2 = (Button) findViewById(R.id.partners_btnUrl2);
		urlButton2.setText("http://www.partner-two.example");
		urlButton2.setOnClickListener(new UrlTwoClickListener(this));

		closeButton = (ImageView) findViewById(R.id.partners_ivClose);
		closeButton.setOnClickListener(new PartnersCloseListener(this));
	}
}

/*
 * Shows a contact screen locked to portrait, with its own click listener on the close button and
 * on the mail, phone and web text views. The back key is ignored.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class RotatorTwoActivity extends Activity {
	private TextView mailView;
	private TextView phoneView;
	private TextView webView;
	private ImageView closeButton;
	
	@Override
	public void onBackPressed() {
        return;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState); 
	    setContentView(R.layout.rotator_two);
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    
	    phoneView = (TextView)findViewById(R.id.rotator_two_tvPhone);
	    mailView = (TextView)findViewById(R.id.rotator_two_tvmail);
	    webView = (TextView)findViewById(R.id.rotator_two_tvweb);
	    closeButton = (ImageView)findViewById(R.id.rotator_two_ivClose);
	    
	    closeButton.setOnClickListener(new RotatorTwoCloseListener(this));
	    // Only the mail view's text is set in code; the phone and web views keep the text they
	    // were inflated with.
	    mailView.setText("sales@company.example");
	    mailView.setOnClickListener(new MailClickListener(this));
	    phoneView.setOnClickListener(new PhoneClickListener(this));
	    webView.setOnClickListener(new WebClickListener(this));
	}
}

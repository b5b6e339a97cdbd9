/*
 * Builds a titleless dialog from the partners layout. It fills two partner blocks with phone,
 * email and web buttons, setting each label and giving each button its own listener, which starts
 * the matching intent through the constructor's context. The close image routes to this dialog's
 * onClick, which dismisses it.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

/**
 * The <code>PartnersDialog</code> shows the partners page on dual-screen layouts.
 *
 */ 
public class PartnersDialog extends Dialog implements View.OnClickListener
{
    /** Creates the <code>PartnersDialog</code> for display.
     * @param context The context that will show the dialog and start the contact intents.
     */
    public PartnersDialog(Context context) 
    {
    	super(context);
    	
    	// requestWindowFeature must run before setContentView, because Android throws once content
    	// has been added.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.partners);
        // A transparent window background lets the layout's own shapes show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The same labels and listeners as PartnersActivity.
        Button phoneButton1 = (Button) findViewById(R.id.partners_btnPhone1);
        phoneButton1.setText("(555) 010-0001");
        // Changing a label here leaves the button's target unchanged, since each listener class
        // holds its own value.
        phoneButton1.setOnClickListener(new PhoneOneClickListener(context));
        Button emailButton1 = (Button) findViewById(R.id.partners_btnEmail1);
        emailButton1.setText("sales@partner-one.example");
        emailButton1.setOnClickListener(new EmailOneClickListener(context));
        Button urlButton1 = (Button) findViewById(R.id.partners_btnUrl1);
        urlButton1.setText("http://www.partner-one.example");
        urlButton1.setOnClickListener(new UrlOneClickListener(context));

        // The second block mirrors the first, wired to the Two listeners.
        Button phoneButton2 = (Button) findViewById(R.id.partners_btnPhone2);
        phoneButton2.setText("(555) 010-0002");
        phoneButton2.setOnClickListener(new PhoneTwoClickListener(context));
        Button emailButton2 = (Button) findViewById(R.id.partners_btnEmail2);
        emailButton2.setText("sales@partner-two.example");
        emailButton2.setOnClickListener(new EmailTwoClickListener(context));
        Button urlButton2 = (Button) findViewById(R.id.partners_btnUrl2);
        urlButton2.setText("http://www.partner-two.example");
        urlButton2.setOnClickListener(new UrlTwoClickListener(context));

        ((ImageView) findViewById(R.id.partners_ivClose)).setOnClickListener(this);
    }

	/**
	 * The close image dismisses the dialog.
	 */
	@Override
	public void onClick(View v)
	{
		dismiss();
	}
}

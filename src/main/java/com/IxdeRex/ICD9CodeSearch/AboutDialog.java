/*
 * Builds a title-less dialog from the about layout, fills its text view with a fixed message and
 * makes the close image dismiss the dialog through AboutDialogCloseListener. All setup runs in the
 * constructor, so the dialog is ready to show as soon as it is created.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The <code>AboutDialog</code> shows the about text.
 *
 */ 
public class AboutDialog extends Dialog 
{
    private ImageView closeButton;
    private TextView aboutText;
          
    /** Creates the <code>AboutDialog</code> for display.
     * @param context The context that will show the dialog.
     */
    public AboutDialog(Context context) 
    {
    	super(context);
    	
    	// Window features must be requested before content is set, so this call has to stay ahead
    	// of setContentView or Android throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about);
        
        // A transparent window background leaves only the layout's own views visible, without the
        // default dialog background behind them.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // These lookups only find views after setContentView has run; if the layout lacks either
        // id the field is null and the calls below fail.
        closeButton = (ImageView)findViewById(R.id.about_ivClose);
        aboutText = (TextView)findViewById(R.id.about_tvAbout);
        
        // Text set here replaces whatever text the layout gives this view.
        aboutText.setText("Acme Medical offers a leading charge capture solution and through working with existing clients, learned of the need for a robust ICD9(10) search tool.\n\nThe logic for this tool currently exists within the Acme Medical charge capture suite for users, so we decided to make this free app available to the public at large.");
       
        // The listener keeps a reference to this dialog so that a tap on the close image can
        // dismiss it.
        closeButton.setOnClickListener(new AboutDialogCloseListener(this));
    }
}

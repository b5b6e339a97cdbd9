package com.IxdeRex.ICD9CodeSearch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The <code>ContactDialog</code> shows the contact screen on dual-screen layouts.
 *
 */ 
public class ContactDialog extends Dialog implements View.OnClickListener
{
    /** Creates the <code>ContactDialog</code> for display.
     * @param context The context that will show the dialog and start the contact intents.
     */
    public ContactDialog(Context context) 
    {
    	super(context);
    	
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rotator_two);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The same text and listeners as RotatorTwoActivity.
        TextView mailView = (TextView) findViewById(R.id.rotator_two_tvmail);
        mailView.setText("sales@company.example");
        mailView.setOnClickListener(new MailClickListener(context));
        ((TextView) findViewById(R.id.rotator_two_tvPhone)).setOnClickListener(new PhoneClickListener(context));
        ((TextView) findViewById(R.id.rotator_two_tvweb)).setOnClickListener(new WebClickListener(context));
        ((ImageView) findViewById(R.id.rotator_two_ivClose)).setOnClickListener(this);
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

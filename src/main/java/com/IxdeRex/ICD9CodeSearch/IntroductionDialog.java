package com.IxdeRex.ICD9CodeSearch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

/**
 * The <code>IntroductionDialog</code> shows an introduction image.
 *
 */ 
public class IntroductionDialog extends Dialog
{
	private ImageView introImage;

	/** Creates the <code>IntroductionDialog</code> for display.
	 * @param context The context that will show the dialog.
	 */
	public IntroductionDialog(Context context)
	{
		super(context);
		
		// Must come before setContentView, because the window rejects feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.introduction);
		
		// The transparent window background leaves only the layout's own drawing visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		// Valid only after setContentView. Before that, findViewById returns null.
		introImage = (ImageView)findViewById(R.id.introduction_image);
	}
	
	/**Sets the introduction image.
	 * @param resId The image resource.
	 */
	public void setIntroImage(int resId)
	{
		introImage.setImageResource(resId);
	}
}

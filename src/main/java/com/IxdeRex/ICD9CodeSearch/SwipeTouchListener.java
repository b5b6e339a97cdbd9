/*
 * Touch handler for one list row that lets the user drag the row's main layout sideways by
 * changing its left margin. A release past the favorite icon's width snaps the row open so the
 * icon shows and becomes clickable; a shorter drag animates back to zero. A touch that never moves
 * more than 4 px, when tapOpens is false, loads the row's content through the activity. Every
 * gesture must begin with ACTION_DOWN, since that is where the row's ViewHolder is read from the
 * view tag.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.IxdeRex.ICD9CodeSearch.adapter.ViewHolder;

public class SwipeTouchListener implements OnTouchListener
{
	/**
	 * swipeState is 0 while movement stays within 4 px of the down point, 1 for a sideways drag
	 * and 2 when the latest move would make the margin negative; released becomes 1 on up or
	 * cancel.
	 */
	private byte released, swipeState;
	private ViewHolder holder;
	/**
	 * downX stays at the down point; startX follows the previous move so each move adds only its
	 * own delta to the margin.
	 */
	private int downX, startX, currentX, newMargin;
	private int position;
	private boolean tapOpens;
	
	private CodeSearchActivity activity;
	
	public SwipeTouchListener(CodeSearchActivity activity, boolean tapOpens, int position)
	{
		this.tapOpens = tapOpens;
		this.activity = activity;
		this.position = position;
	}
	
	public Animation createSlideAnimation(float startX, float endX)
	{
        Animation slide = new TranslateAnimation(startX, endX, 0, 0);
        
        // A 300 ms accelerating slide, used when a row returns to its closed place.
        slide.setDuration(300);
        slide.setInterpolator(new AccelerateInterpolator());
        return slide;
	}
	
	/**
	 * Sets the margin to 0 at once and then plays a slide from startX back to 0, so the jump looks
	 * animated; the favorite icon stops taking clicks while the row is closed.
	 */
	public void resetSlide(int startX)
	{			
		holder.layoutParams.leftMargin = 0;
		holder.mainLayout.setLayoutParams(holder.layoutParams);
		holder.mainLayout.startAnimation(createSlideAnimation(startX, 0));
		
		holder.favoriteIcon.setClickable(false);
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			holder = (ViewHolder)view.getTag();
			downX = startX = (int)event.getX();
			
			swipeState = 0;
			released = 0;
		}
		
		if(event.getAction() == MotionEvent.ACTION_MOVE)
		{
			currentX = (int)event.getX();
			// Example: margin 20, startX 100 and event x 130 give newMargin 50, and startX becomes
			// 130 so the next move is measured from there.
			newMargin = holder.layoutParams.leftMargin + (currentX - startX);
			startX += (currentX - startX);
			
			if((currentX - downX) > 4)
				swipeState = 1;
			else if((currentX - downX) < -4)
				swipeState = 1;
			
			// A drag that would push the margin below 0 gets state 2, which the block below
			// ignores, so the row never moves left of its resting place.
			if(newMargin < 0) 
				swipeState = 2;
		}

		if(event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)
		{
			startX = currentX = 0;
			released = 1;
			
			if((swipeState == 1) && (newMargin < 0))
				newMargin = 0;
		}
		
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
	        // Only a gesture that never passed the 4 px threshold counts as a tap and opens
	        // content, and only when tapOpens is false.
	        if((swipeState == 0) && (tapOpens == false))
				activity.loadContent(position);
		}	
		
		// Boolean.valueOf gives true only for the text true in any case, so the row moves only
		// when the folder icon's tag is not that text and the gesture is a swipe.
		if(!Boolean.valueOf(holder.folderIcon.getTag().toString()) && (swipeState == 1))
		{	
			holder.layoutParams.leftMargin = newMargin;
			holder.mainLayout.setLayoutParams(holder.layoutParams);
			
			if(released == 1)
			{	
				// Example: icon width 48 with left margin 8 snaps the margin to 48 + 2 * 8 = 64,
				// leaving the icon exposed and clickable.
				if(holder.layoutParams.leftMargin > holder.favoriteIcon.getWidth())
				{				
					LinearLayout.LayoutParams favoriteParams = (LinearLayout.LayoutParams)holder.favoriteIcon.getLayoutParams();
					float newMarginLen = holder.favoriteIcon.getWidth() + (favoriteParams.leftMargin * 2);
					
					holder.layoutParams.leftMargin = (int)newMarginLen;				
					holder.mainLayout.setLayoutParams(holder.layoutParams);
					
					holder.favoriteIcon.setClickable(true);
				}
				else
					resetSlide(holder.layoutParams.leftMargin);
			}
		}
			
		// Returning true consumes every event, including the down, so the rest of the gesture
		// keeps arriving here.
		return true;
	}
}

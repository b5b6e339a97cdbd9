package com.IxdeRex.ICD9CodeSearch.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.IxdeRex.ICD9CodeSearch.RotatorOneActivity;
import com.IxdeRex.ICD9CodeSearch.ToursActivity;

/**
 * Horizontal pager of the tour and promo screens. The adapter's views stand side by side, one
 * page wide each. A horizontal swipe drags them; on release the pager settles one page further
 * when the swipe covered a quarter of the width, else back on its page, and the settled page is
 * handed to the bound activity's showPage.
 */
public class ViewScroll extends ViewGroup {
	Adapter adapter;
	/** The child on screen; it is also the adapter position, as there is one child a position. */
	int currentIndex;
	int selectedPosition;
	private DataChangeObserver observer;
	private ToursActivity toursActivity;
	private RotatorOneActivity rotatorOneActivity;
	private final int touchSlop;
	private float downX;
	private float lastX;
	private boolean dragging;

	public ViewScroll(Context context) {
		this(context, null);
	}

	public ViewScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void bindActivity(ToursActivity activity) {
		toursActivity = activity;
	}

	public void bindActivity(RotatorOneActivity activity) {
		rotatorOneActivity = activity;
	}

	public void setAdapter(Adapter adapter) {
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		observer = new DataChangeObserver(this);
		adapter.registerDataSetObserver(observer);
		selectedPosition = 0;
		refreshViews();
	}

	/**
	 * Lays out a fresh view for every adapter position and shows selectedPosition.
	 */
	void refreshViews() {
		removeAllViews();
		for (int position = 0; position < adapter.getCount(); position++)
			addView(adapter.getView(position, null, this));
		currentIndex = Math.max(0, Math.min(selectedPosition, getChildCount() - 1));
		scrollTo(currentIndex * getWidth(), 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int index = 0; index < getChildCount(); index++)
			getChildAt(index).measure(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int width = right - left;
		for (int index = 0; index < getChildCount(); index++)
			getChildAt(index).layout(index * width, 0, (index + 1) * width, bottom - top);
		scrollTo(currentIndex * width, 0);
	}

	/**
	 * Takes the gesture from a page's own clickable views once it moves sideways past the slop.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = lastX = event.getX();
			dragging = false;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE
				&& Math.abs(event.getX() - downX) > touchSlop) {
			dragging = true;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = event.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			int lastPageX = (getChildCount() - 1) * getWidth();
			scrollTo(Math.max(0, Math.min(getScrollX() + (int) (lastX - event.getX()), lastPageX)), 0);
			lastX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			float moved = downX - event.getX();
			int page = currentIndex;
			if (moved > getWidth() / 4f)
				page++;
			else if (moved < -getWidth() / 4f)
				page--;
			settle(Math.max(0, Math.min(page, getChildCount() - 1)));
			break;
		}
		return true;
	}

	private void settle(int page) {
		currentIndex = selectedPosition = page;
		scrollTo(page * getWidth(), 0);
		if (toursActivity != null)
			toursActivity.showPage(page);
		if (rotatorOneActivity != null)
			rotatorOneActivity.showPage(page);
	}
}

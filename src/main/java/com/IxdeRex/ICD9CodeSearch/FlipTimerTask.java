/*
 * Runs on a Timer thread and hands each tick to the UI thread as a FlipRunnable, since Android
 * views must be changed there.
 */
package com.IxdeRex.ICD9CodeSearch;

import java.util.TimerTask;

class FlipTimerTask extends TimerTask {
    final ContentFragment fragment;

    FlipTimerTask(ContentFragment fragment) {
        this.fragment = fragment;
    }
	
	@Override
	public void run() {
		this.fragment.activity.runOnUiThread(new FlipRunnable(this));
	}
}

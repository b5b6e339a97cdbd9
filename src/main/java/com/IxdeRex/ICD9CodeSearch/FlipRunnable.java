/*
 * Advances the fragment's flipper to its next view, and FlipTimerTask posts it onto the UI thread.
 */
package com.IxdeRex.ICD9CodeSearch;

class FlipRunnable implements Runnable {
	final FlipTimerTask timerTask;
	
	FlipRunnable(FlipTimerTask task) {
		this.timerTask = task;
	}
	
	@Override
	public void run() {
		this.timerTask.fragment.flipper.showNext();
	}
}

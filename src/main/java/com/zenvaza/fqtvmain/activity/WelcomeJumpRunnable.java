package com.zenvaza.fqtvmain.activity;

import android.content.Intent;

/**
 * Opens the home page and then finishes the welcome page.
 */
class WelcomeJumpRunnable implements Runnable {
	final WelComeActivity activity;

	WelcomeJumpRunnable(WelComeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		// Left with back during the splash: Home is not opened.
		if (activity.isFinishing()) return;
		Intent intent = new Intent();
		intent.setClass(activity, HomeActivity.class);
		activity.startActivity(intent); 
		// Finishing here keeps back from Home from returning to the welcome page.
		activity.finish();
		
	}
}

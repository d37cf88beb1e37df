/*
 * Starts the login screen from the video page when clicked. The screen is launched for a result
 * rather than started plainly, so the video activity receives the outcome.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens login with HomeActivity.REQUEST_LOGIN, which comes back in onActivityResult.
 */
class LoginClickListener implements OnClickListener {
	final VideoPlayActivity activity;
	LoginClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		Intent mIntent = new Intent(activity, LoginActivity.class);
		activity.startActivityForResult(mIntent, HomeActivity.REQUEST_LOGIN);
	}
}

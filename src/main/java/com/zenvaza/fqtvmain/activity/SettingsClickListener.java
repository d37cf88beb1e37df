/*
 * Opens the settings screen on top of the video page when clicked, and the video activity stays
 * underneath.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class SettingsClickListener implements OnClickListener {
	final VideoPlayActivity activity;
	SettingsClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		Intent mIntent = new Intent(activity, SettingActivity.class);
		activity.startActivity(mIntent);
	}
}

/*
 * Starts playback on click, setting videoReady first so that startPlayback runs with the flag
 * already true.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.view.View.OnClickListener;

class StartPlayClickListener implements OnClickListener {
	final VideoPlayActivity activity;
	StartPlayClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		activity.videoReady = true;
		activity.startPlayback();
	}
}

/*
 * Back control on the player: in full screen it first leaves full screen, and otherwise it closes
 * the activity.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.view.View.OnClickListener;

class FullscreenBackClickListener implements OnClickListener {
	final VideoPlayActivity activity;
	FullscreenBackClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		if (activity.mediaController.isFull()) {
			activity.mediaController.ToggerScreen();
		} else {
			activity.finish();
		}
	}
}

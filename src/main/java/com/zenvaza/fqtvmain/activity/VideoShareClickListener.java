/*
 * Opens the share board of the video page's share service, after first refreshing each platform's
 * content from the page's current share fields.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * shareToAllPlatforms runs before the share service call.
 */
class VideoShareClickListener implements OnClickListener {
	final VideoPlayActivity activity;
	VideoShareClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		activity.shareToAllPlatforms();
		activity.shareService.openShare(activity, false);
	}
}

/*
 * Sends a praise request for the current video as the stored user. LikeResultCallback updates the
 * like label when the reply arrives.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

class LikeClickListener implements OnClickListener {
	final VideoPlayActivity activity;
	LikeClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		FollowRequests.praiseVideo(activity.videoId, 
				SharedPrefs.getUserId(activity), activity, new LikeResultCallback(this));
	}
}

/*
 * Follows or unfollows the video's author depending on the current tvFollow label, then passes the
 * result to the matching callback.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ConvertUtils;

class FollowClickListener implements OnClickListener {
	final VideoPlayActivity activity;
	FollowClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		// The tag holds the author id, and 0 means no author, so nothing is sent.
		int id = ConvertUtils.objectToInt(v.getTag(), 0);
		if (id != 0) {
			// The label text picks the action: 关注 has two characters and leads to a follow, while
			// 取消关注 has four and leads to an unfollow.
			if (activity.tvFollow.getText().toString().length() < 4) {
				FollowRequests.followAuthor(id, SharedPrefs.getUserId(activity), 
						activity, new FollowSuccessCallback(this));
			} else {
				FollowRequests.unfollowAuthor(id, SharedPrefs.getUserId(activity), 
						activity, new UnfollowSuccessCallback(this));
			}
		}
	}
}

/*
 * After an unfollow request completes, shows a toast, sets the label back to its follow text and
 * removes the author id from FollowCache. FollowClickListener reads that label on the next click
 * and chooses a follow.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests.ActionCallback;
import com.zenvaza.fqtvmain.util.ToastUtils;

class UnfollowSuccessCallback implements ActionCallback {
	final FollowClickListener parent;
	UnfollowSuccessCallback(FollowClickListener me) {
		parent = me;
	}
	@Override
	public void onResult(int code, String message) {
		ToastUtils.showToastSecondary("取消关注成功");
		parent.activity.tvFollow.setText("关注");
		// 关注缓存 the author id is the label's tag (VideoDetailResponseHandler)
		FollowCache.removeAuthorId((Integer) parent.activity.tvFollow.getTag());
	}
}

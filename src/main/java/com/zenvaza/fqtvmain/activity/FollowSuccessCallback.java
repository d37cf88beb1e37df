/*
 * After a follow request completes, shows a success toast, switches the label to its unfollow text
 * and adds the author id to FollowCache, so later detail loads show the author as followed.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests.ActionCallback;
import com.zenvaza.fqtvmain.util.ToastUtils;

class FollowSuccessCallback implements ActionCallback {
	final FollowClickListener parent;
	FollowSuccessCallback(FollowClickListener me) {
		parent = me;
	}
	@Override
	public void onResult(int code, String message) {
		ToastUtils.showToastSecondary("关注成功");
		parent.activity.tvFollow.setText("取消关注");
		// 关注缓存 the author id is the label's tag (VideoDetailResponseHandler)
		FollowCache.addAuthorId((Integer) parent.activity.tvFollow.getTag());
	}
}

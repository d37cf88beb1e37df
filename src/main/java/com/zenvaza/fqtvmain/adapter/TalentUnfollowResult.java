/*
 * Shows the result of an unfollow request sent by TalentListAdapter.onClick: a toast, the label
 * set to 关注, the Author marked not followed and its id removed from FollowCache. That
 * two-character label makes the next tap send a follow.
 */
package com.zenvaza.fqtvmain.adapter;

import android.widget.TextView;

import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class TalentUnfollowResult implements FollowRequests.ActionCallback {
	private final TextView statusView;
	private final Author author;
	final TalentListAdapter owner;
	
	TalentUnfollowResult(TalentListAdapter owner, TextView statusView, Author author) {
		this.owner = owner;
		this.statusView = statusView;
		this.author = author;
	}
	
	@Override
	public void onResult(int status, String info) {
		ToastUtils.showToastSecondary("取消关注成功");
		statusView.setText("关注");
		author.setFollow(false);
		FollowCache.removeAuthorId(author.getId());
	}
}

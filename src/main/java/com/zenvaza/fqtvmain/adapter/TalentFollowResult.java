/*
 * Shows the result of a follow request sent by TalentListAdapter.onClick: a toast, the label set
 * to 取消关注, the Author marked followed and added to FollowCache. That four-character label makes
 * the next tap send an unfollow.
 */
package com.zenvaza.fqtvmain.adapter;

import android.widget.TextView;

import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class TalentFollowResult implements FollowRequests.ActionCallback {
	private final TextView statusView;
	private final Author author;
	final TalentListAdapter owner;
	
	TalentFollowResult(TalentListAdapter owner, TextView statusView, Author author) {
		this.owner = owner;
		this.statusView = statusView;
		this.author = author;
	}
	
	@Override
	public void onResult(int status, String info) {
		ToastUtils.showToastSecondary("关注成功");
		statusView.setText("取消关注");
		author.setFollow(true);
		FollowCache.addAuthor(author);
	}
	
}

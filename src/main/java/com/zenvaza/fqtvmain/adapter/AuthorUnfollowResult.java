/*
 * Shows the result of an unfollow request for one author: a success toast, the status view
 * relabelled to 关注, the Author marked not followed and its id removed from FollowCache. Other
 * lists that read FollowCache then see the change.
 */
package com.zenvaza.fqtvmain.adapter;

import android.widget.TextView;

import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class AuthorUnfollowResult implements FollowRequests.ActionCallback {
	private final TextView statusView;
	private final Author author;
	final AuthorListAdapter owner;
	
	AuthorUnfollowResult(AuthorListAdapter owner, TextView statusView, Author author) {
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

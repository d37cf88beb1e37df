/*
 * Shows the result of a follow request for one author: a success toast, the status view relabelled
 * to 取消关注, the Author marked followed and added to FollowCache. Other lists that read FollowCache
 * then see the author as followed.
 */
package com.zenvaza.fqtvmain.adapter;

import android.widget.TextView;

import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class AuthorFollowResult implements FollowRequests.ActionCallback {
	private final TextView statusView;
	private final Author author;
	final AuthorListAdapter owner;
	
	AuthorFollowResult(AuthorListAdapter owner, TextView statusView, Author author) {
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

/*
 * Handles the server reply after CommentRecordCallback posts a voice comment. On success it
 * attaches the stored user profile to the returned comment, puts it at the top of the list,
 * switches to the review tab and scrolls to it. On failure it shows an error toast. The loading
 * dialog opened before the post is dismissed in both paths, and a reply whose status is not 1
 * shows no message.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.model.ResponseComment;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class CommentPostResponseHandler extends TextHttpResponseHandler {
	final CommentRecordCallback parent;
	CommentPostResponseHandler(CommentRecordCallback me) {
		parent = me;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String responseString) {
		parent.activity.dismissLoadingDialog();
		ResponseComment mResponseComment = GsonHolder.getGson().fromJson(
				responseString, ResponseComment.class);
		if (mResponseComment != null && mResponseComment.getStatus() == 1) {
			ToastUtils.showToastSecondary("评论成功");
			ResponseUser mResponseUser = GsonHolder.getGson().fromJson(
					SharedPrefs.getUserInfo(parent.activity), ResponseUser.class);
			// The new comment gets the current user from the profile JSON saved in shared
			// preferences, so the entry can show its author at once.
			mResponseComment.getData().setUser(mResponseUser.getData().getUser());
			parent.activity.commentAdapter.insertComment(0, mResponseComment.getData());
			parent.activity.commentAdapter.notifyDataSetChanged();
			parent.activity.showReviewTab();
			// Position 0 is where insertComment just placed the new comment.
			parent.activity.reviewListView.smoothScrollToPosition(0);
		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		ToastUtils.showToastSecondary("评论失败");
		parent.activity.dismissLoadingDialog();
	}
}

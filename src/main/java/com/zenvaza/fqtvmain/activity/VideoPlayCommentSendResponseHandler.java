/*
 * Handles the reply to a posted comment. On status 1 it clears the input, attaches the stored user
 * profile to the returned comment, inserts the comment at the top of commentAdapter, switches to
 * the review tab and scrolls to the top. On failure it shows a toast.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseComment;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

class VideoPlayCommentSendResponseHandler extends TextHttpResponseHandler {

    final VideoPlayCommentSendListener owner;

    VideoPlayCommentSendResponseHandler(VideoPlayCommentSendListener videoPlayCommentSendListener) {
        owner = videoPlayCommentSendListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        // Dismissed first, so the dialog closes even when the body fails to parse or carries a bad
        // status.
        owner.activity.dismissLoadingDialog();
        ResponseComment response = GsonHolder.getGson()
                .fromJson(content, ResponseComment.class);
        // Any other status closes the dialog without a message.
        if ((response != null) && (response.getStatus() == 1)) {
            ToastUtils.showToastSecondary("评论成功");
            owner.activity.commentEditText.setText("");
            // The user is parsed from the user-info JSON saved in SharedPrefs and set on the
            // returned comment before it is shown.
            response.getData().setUser(GsonHolder.getGson()
                    .fromJson(SharedPrefs.getUserInfo(owner.activity), ResponseUser.class)
                    .getData().getUser());
            // Index 0 puts the new comment first, and smoothScrollToPosition(0) below brings it
            // into view.
            owner.activity.commentAdapter.insertComment(0, response.getData());
            owner.activity.commentAdapter.notifyDataSetChanged();
            owner.activity.showReviewTab();
            owner.activity.reviewListView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
        ToastUtils.showToastSecondary("评论失败");
        owner.activity.dismissLoadingDialog();
    }
}

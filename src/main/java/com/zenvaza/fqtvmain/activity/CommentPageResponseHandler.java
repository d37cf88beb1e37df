/*
 * Handles the reply to a comment page request sent by CommentScrollListener, and updates the
 * paging state it shares with that listener through the activity. On failure it undoes the page
 * increment made before the request, so the next idle scroll asks for the same page again. On
 * success it appends the comments and marks the end when the page is short or invalid. Both paths
 * clear loadingComments so another request can start.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.model.ResponseVideoPlayComment;
import com.zenvaza.fqtvmain.util.GsonHolder;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class CommentPageResponseHandler extends TextHttpResponseHandler {
	final CommentScrollListener parent;
	CommentPageResponseHandler(CommentScrollListener me) {
		parent = me;
	}
	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		// The listener raised commentPage from 2 to 3 for this request, so dropping it back to 2
		// makes the next idle scroll request page 3 again.
		parent.activity.commentPage--;
		parent.activity.loadingComments = false;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		parent.activity.loadingComments = false;
		ResponseVideoPlayComment mResponseComment = GsonHolder.getGson().fromJson(responseString, ResponseVideoPlayComment.class);
		if (mResponseComment != null && mResponseComment.getStatus() == 1 && mResponseComment.getData() != null) {
			// A page shorter than commentPageSize is the last page. A null body, a status other
			// than 1 or no data also ends paging.
			if (mResponseComment.getData().getContent().size() < parent.activity.commentPageSize) {
				parent.activity.reachedCommentEnd = true;
				parent.activity.reviewFooter.showNoMore();
			}
			// Appending also runs for a short page, so the last partial page is still shown above
			// the no-more footer.
			parent.activity.commentAdapter.appendComments(mResponseComment.getData().getContent());
			parent.activity.commentAdapter.notifyDataSetChanged();
		} else {
			parent.activity.reachedCommentEnd = true;
			parent.activity.reviewFooter.showNoMore();
		}
	}
}

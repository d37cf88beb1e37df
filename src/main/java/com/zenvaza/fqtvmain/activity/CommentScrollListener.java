/*
 * Loads the next page of comments when the comment list stops scrolling with its last row visible.
 * It shares commentPage, loadingComments and reachedCommentEnd with CommentPageResponseHandler,
 * which clears the loading flag and sets the end flag.
 */
package com.zenvaza.fqtvmain.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.net.ApiClient;

class CommentScrollListener implements OnScrollListener {
	final VideoPlayActivity activity;
	CommentScrollListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() >= view.getCount() - 1
				&& !activity.reachedCommentEnd && !activity.loadingComments) {
			// Set before the request, so further idle events do nothing until the handler clears
			// it.
			activity.loadingComments = true;
			RequestParams mRequestParams = new RequestParams();
			// Incremented before sending: if page 1 is already loaded, this sends page 2. The
			// handler rolls the counter back on failure.
			mRequestParams.add("page", String.valueOf(++activity.commentPage));
			mRequestParams.add("size", String.valueOf(activity.commentPageSize));
			mRequestParams.add("sort", activity.commentSort);
			ApiClient.getWithParams(ApiClient.baseUrl + "front/comments/videos/"
					+ activity.videoId, mRequestParams, new CommentPageResponseHandler(this));
		}
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}

}

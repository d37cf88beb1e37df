/*
 * Requests the next page of related videos for the current game when the list settles with its
 * last row visible. The page counter and flags it shares with VideoPageLoadHandler keep a single
 * request in flight and stop paging at the end.
 */
package com.zenvaza.fqtvmain.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.net.ApiClient;

class VideoListScrollListener implements OnScrollListener {
	final VideoPlayActivity activity;
	
	VideoListScrollListener(VideoPlayActivity me) {
		activity = me;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// loadingRelate blocks a second request while one is in flight. reachedRelateEnd turns true
		// once no further pages exist.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() >= view.getCount() - 1
				&& !activity.reachedRelateEnd && !activity.loadingRelate) {
			activity.loadingRelate = true;
			RequestParams mRequestParams = new RequestParams();
			// Incremented before sending: with relatePage at 1 the request asks for page 2, and a
			// failure rolls it back to 1.
			mRequestParams.add("page", String.valueOf(++activity.relatePage));
			mRequestParams.add("size", String.valueOf(activity.relatePageSize));
			mRequestParams.add("sort", activity.relateSort);
			// gameId comes from the most recent video detail reply.
			ApiClient.getWithParams(ApiClient.baseUrl + "front/videos/games/"
					+ activity.gameId, mRequestParams, new VideoPageLoadHandler(this));
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}
}

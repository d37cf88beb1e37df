package com.zenvaza.fqtvmain.activity;

import android.widget.AbsListView;

/**
 * Triggers the next video page only after scrolling stops with the last row visible, and while no
 * video load is running and the video list has not reached its end.
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final GameActivity activity;

	LoadMoreScrollListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() >= view.getCount() - 1
				&& !activity.reachedVideoEnd && !activity.loadingVideo)
			activity.loadVideos();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}

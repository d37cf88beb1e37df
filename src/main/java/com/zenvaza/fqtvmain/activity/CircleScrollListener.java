package com.zenvaza.fqtvmain.activity;

import android.widget.AbsListView;

/**
 * FQTV圈子页面的滚动处理类
*/
class CircleScrollListener implements AbsListView.OnScrollListener {
	final CircleActivity activity;
	CircleScrollListener(CircleActivity activity){
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Requests the next page only when idle at the last row, with reachedEnd false and no load
		// in progress.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1 
				&& !activity.reachedEnd && !activity.loading){
			activity.loadVideos();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,	int totalItemCount) {
 
	}
}

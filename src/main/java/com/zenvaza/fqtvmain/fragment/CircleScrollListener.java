/*
 * Drives the paging and the back-to-top button of the circle feed list from its scroll events.
 */
package com.zenvaza.fqtvmain.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class CircleScrollListener implements OnScrollListener {
	final CircleFragment fragment;
	CircleScrollListener(CircleFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Loads more once scrolling stops with the last row in view. The count includes the
		// footer, so 10 videos give a count of 11 and position 10 triggers the load.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() >= view.getCount() - 1) {
			if (!fragment.endReached && !fragment.loading) {
				fragment.loadVideos();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Shows the back-to-top button once more than four rows have scrolled above the top.
		if (firstVisibleItem > 4) {
			fragment.toTopButton.setVisibility(View.VISIBLE);
		} else {
			fragment.toTopButton.setVisibility(View.GONE);
		}
	}

}

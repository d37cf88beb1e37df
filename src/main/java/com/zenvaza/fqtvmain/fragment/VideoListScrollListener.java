package com.zenvaza.fqtvmain.fragment;

import android.view.View;
import android.widget.AbsListView;

/**
 * Loads the next video page when scrolling comes to rest with the footer visible, and toggles the
 * back-to-top button by scroll position.
 */
class VideoListScrollListener implements AbsListView.OnScrollListener {
    final VideoBillboardFragment owner;

    VideoListScrollListener(VideoBillboardFragment videoBillboardFragment) {
        owner = videoBillboardFragment;
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android.widget.AbsListView, int)
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the footer, so with 20 videos the count is 21 and a load starts when
        // position 20 is on screen at rest.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1) {
            // Setting loadingMore before the request blocks further loads until
            // VideoResponseHandler clears it on success or failure.
            if (!owner.noMoreData && !owner.loadingMore) {
                owner.loadingMore = true;
                owner.loadVideos();
            }
        }
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView, int, int, int)
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The button shows when the first visible row index is above 4, that is from the sixth row
        // on.
        if (firstVisibleItem > 4) {
            owner.topButton.setVisibility(View.VISIBLE);
        } else {
            owner.topButton.setVisibility(View.GONE);
        }
    }
}

/*
 * Starts SearchActivity's next-page load when scrolling stops with the last row visible.
 */
package com.zenvaza.fqtvmain.activity;

import android.widget.AbsListView;

class SearchScrollListener implements AbsListView.OnScrollListener {
    final SearchActivity activity;

    SearchScrollListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            // The last row is visible once getLastVisiblePosition() reaches getCount() - 1, e.g.
            // position 19 of 20 rows. loading is set before loadMore() so that later idle events
            // do not send a duplicate request.
            if (!(view.getLastVisiblePosition() < view.getCount() - 1)
                    && !activity.reachedEnd && !activity.loading) {
                activity.loading = true;
                activity.loadMore();
            }

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}

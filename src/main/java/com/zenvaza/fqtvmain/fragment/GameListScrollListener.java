package com.zenvaza.fqtvmain.fragment;

import android.view.View;
import android.widget.AbsListView;

/**
 * Triggers loading of the next game page when scrolling stops at the footer, and toggles the
 * back-to-top button by scroll position.
 */
class GameListScrollListener implements AbsListView.OnScrollListener {
    final GameBillboardFragment owner;

    GameListScrollListener(GameBillboardFragment gameBillboardFragment) {
        owner = gameBillboardFragment;
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android.widget.AbsListView, int)
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The footer counts in getCount, so with 40 games the count is 41 and a load starts when
        // position 40 is visible at rest.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1) {
            // loadingMore is set before the call so that repeated idle events during a request do
            // nothing until GameListResponseHandler clears it.
            if (!owner.noMoreData && !owner.loadingMore) {
                owner.loadingMore = true;
                owner.loadGames();
            }
        }
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView, int, int, int)
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The button shows when row index 5 or a later row is at the top of the list.
        if (firstVisibleItem > 4) {
            owner.topButton.setVisibility(View.VISIBLE);
        } else {
            owner.topButton.setVisibility(View.GONE);
        }

    }
}

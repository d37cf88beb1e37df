package com.zenvaza.fqtvmain.fragment;

import android.view.View;
import android.widget.AbsListView;

/**
 * Loads the next author page when the list comes to rest with its footer on screen, and shows the
 * back-to-top button once the list is scrolled down.
 */
class AuthorListScrollListener implements AbsListView.OnScrollListener {
    final AuthorBillboardFragment owner;

    AuthorListScrollListener(AuthorBillboardFragment authorBillboardFragment) {
        owner = authorBillboardFragment;
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android.widget.AbsListView, int)
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the footer. With 20 authors the count is 21, and a load fires when the
        // list stops with position 20, the footer, visible.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1) {
            // loadingMore is set before the request so that idle events during it do nothing.
            // AuthorResponseHandler clears it.
            if (!owner.noMoreData && !owner.loadingMore) {
                owner.loadingMore = true;
                owner.loadAuthors();
            }
        }
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView, int, int, int)
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The button appears when the first visible row index is 5 or more.
        if (firstVisibleItem > 4) {
            owner.topButton.setVisibility(View.VISIBLE);
        } else {
            owner.topButton.setVisibility(View.GONE);
        }

    }
}

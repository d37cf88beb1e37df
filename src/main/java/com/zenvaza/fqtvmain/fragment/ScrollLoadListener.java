package com.zenvaza.fqtvmain.fragment;

import android.util.Log;
import android.widget.AbsListView;

class ScrollLoadListener implements AbsListView.OnScrollListener {
    final MyFragment fragment;

    ScrollLoadListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The paging check runs once per scroll stop rather than on every frame.
        if (scrollState == SCROLL_STATE_IDLE) {
            Log.e("ddddd", view.getLastVisiblePosition() + "--" + view.getCount());
            // The next page is requested only when the last row is visible and neither reachedEnd
            // nor loading (request in flight) is set. Mode 1 loads authors and any
            // other mode loads games.
            if (view.getLastVisiblePosition() >= view.getCount() - 1 && !fragment.reachedEnd && !fragment.loading) {
                if (fragment.adapter.getMode() == 1) {
                    fragment.loadFollowedAuthors();
                }
                else {
                    fragment.loadFollowedGames();
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
    
}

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
        // State 0 is SCROLL_STATE_IDLE, so the paging check runs once per scroll stop rather than
        // on every frame.
        if (scrollState == 0) {
            Log.e("ddddd",
                    new StringBuilder(String.valueOf(view.getLastVisiblePosition())).append("--")
                            .append(view.getCount())
                            .toString());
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
    public void onScroll(AbsListView absListView, int i, int j, int k) {
    }
    
}

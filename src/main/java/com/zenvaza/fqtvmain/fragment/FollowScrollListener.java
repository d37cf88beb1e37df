package com.zenvaza.fqtvmain.fragment;

import android.util.Log;
import android.widget.AbsListView;

class FollowScrollListener implements AbsListView.OnScrollListener {
    final MyFollowFragment fragment;

    FollowScrollListener(MyFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The check runs once per scroll stop (state 0, idle).
        if (scrollState == 0) {
            Log.e("ddddd",
                    new StringBuilder(String.valueOf(view.getLastVisiblePosition())).append("--")
                            .append(view.getCount())
                            .toString());
            // Paging continues only while the last row is visible, the end has not been reached
            // and no request is in flight. Both flags are shared by the two tabs.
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

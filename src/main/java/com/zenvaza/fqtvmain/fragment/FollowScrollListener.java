/*
 * Infinite-scroll trigger for MyFollowFragment's list. When scrolling stops with the last row
 * visible, it requests the next page for the tab the adapter is showing, and the fragment's
 * reachedEnd and loading flags hold requests back.
 */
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
        // The check runs once per scroll stop.
        if (scrollState == SCROLL_STATE_IDLE) {
            Log.e("ddddd", view.getLastVisiblePosition() + "--" + view.getCount());
            // No request is sent once a list handler has set reachedEnd, or while loading marks a
            // request as in flight.
            if (view.getLastVisiblePosition() >= view.getCount() - 1 && !fragment.reachedEnd && !fragment.loading) {
                // Mode 1 is set by showTalentTab and loads authors; any other mode loads games.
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

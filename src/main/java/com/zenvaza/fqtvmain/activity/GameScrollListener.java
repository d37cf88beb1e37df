package com.zenvaza.fqtvmain.activity;

import android.widget.AbsListView;

class GameScrollListener implements AbsListView.OnScrollListener {
    final GameActivity activity;

    GameScrollListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Scroll state 0 is idle. More talents load when scrolling stops with the last row
        // visible, and only while neither talentSelected nor videoSelected is set.
        if (scrollState == 0 && view.getLastVisiblePosition() >= view.getCount() - 1
                && !activity.talentSelected && !activity.videoSelected) {
            activity.loadTalents();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}

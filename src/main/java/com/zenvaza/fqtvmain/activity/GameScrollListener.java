package com.zenvaza.fqtvmain.activity;

import android.widget.AbsListView;

class GameScrollListener implements AbsListView.OnScrollListener {
    final GameActivity activity;

    GameScrollListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // More talents load when scrolling stops with the last row visible, and only while neither
        // reachedTalentEnd nor loadingTalent is set.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1
                && !activity.reachedTalentEnd && !activity.loadingTalent) {
            activity.loadTalents();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}

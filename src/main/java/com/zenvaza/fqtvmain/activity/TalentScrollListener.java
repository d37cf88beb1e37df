package com.zenvaza.fqtvmain.activity;

import android.widget.AbsListView;

class TalentScrollListener implements AbsListView.OnScrollListener {

    final TalentActivity activity;

    TalentScrollListener(TalentActivity talentActivity) {
        activity = talentActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page when scrolling stops on the last row, unless the
        // end was reached or a load is pending.
        if (scrollState == SCROLL_STATE_IDLE
                && !(view.getLastVisiblePosition() < view.getCount() - 1)
                && !activity.reachedEnd && !activity.loading) {
            activity.loading = true;
            activity.loadNextPage();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}

/*
 * Loads the next page when scrolling stops with the last row in view, and shows the scroll-to-top
 * button once the first visible row is past index 4.
 */
package com.zenvaza.fqtvmain.fragment;

import android.view.View;
import android.widget.AbsListView;

class ChoiceScrollListener implements AbsListView.OnScrollListener {
    final ChoiceFragment choice;

    ChoiceScrollListener(ChoiceFragment choice) {
        this.choice = choice;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads only when the list is idle, no request is running and the end has not been
        // reached.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1 && !choice.finished && !choice.loading)
            choice.loadPage();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem > 4) {
            choice.topButton.setVisibility(View.VISIBLE);
        } else {
            choice.topButton.setVisibility(View.GONE);
        }
    }
}

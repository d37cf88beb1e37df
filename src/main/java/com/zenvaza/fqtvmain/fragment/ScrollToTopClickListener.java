package com.zenvaza.fqtvmain.fragment;

import android.view.View;

/**
 * Returns the list to position 0 with that row's top at the list's top, so a header row taller
 * than the list shows from its start.
 */
class ScrollToTopClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ScrollToTopClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 回到顶部
        fragment.refreshList.getRefreshableView().setSelection(0);
    }

}

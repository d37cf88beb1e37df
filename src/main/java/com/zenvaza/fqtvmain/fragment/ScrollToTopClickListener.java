package com.zenvaza.fqtvmain.fragment;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls the list smoothly back to position 0, which includes any header rows.
 */
class ScrollToTopClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ScrollToTopClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 回到顶部
        ((ListView) fragment.refreshList.getRefreshableView()).smoothScrollToPosition(0);
    }

}

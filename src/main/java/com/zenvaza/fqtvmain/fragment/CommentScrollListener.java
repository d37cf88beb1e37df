/*
 * Drives paging and the back-to-top button for HomeFragment's list. When scrolling stops on the
 * last row it requests the next page of comment videos, and CommentResponseHandler later clears
 * the shared loading flag.
 */
package com.zenvaza.fqtvmain.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.net.ApiClient;

class CommentScrollListener implements AbsListView.OnScrollListener {
    final HomeFragment fragment;

    CommentScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) return;
        // getCount includes header and footer rows, so this fires once the footer is visible. The
        // loading flag stops a second request from starting before the first one answers.
        if (view.getLastVisiblePosition() >= view.getCount() - 1 && !fragment.loading) {
            fragment.loading = true;
            RequestParams params = new RequestParams();
            params.add("page", fragment.page + "");
            params.add("size", fragment.pageSize + "");
            // Sort is sent as the field and the order joined by a comma; for example, time and
            // desc give "time,desc".
            params.add("sort", fragment.sortField + "," + fragment.sortOrder);
            ApiClient.getWithParams(ApiClient.baseUrl + "front/videos/comments", params, new CommentResponseHandler(this));
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The button appears once the index of the first visible row is 3 or more.
        if (firstVisibleItem > 2) {
            fragment.toTopButton.setVisibility(View.VISIBLE);
        } else {
            fragment.toTopButton.setVisibility(View.GONE);
        }
    }

}

package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseVideoPlayVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

/**
 * Handles the reply to SearchActivity's next-page request. It appends the parsed videos to
 * videoAdapter and keeps the shared paging fields loading, reachedEnd and page up to date.
 */
class SearchLoadMoreHandler extends TextHttpResponseHandler {

    final SearchActivity activity;

    SearchLoadMoreHandler(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        // Cleared before parsing, so the flag is already released if fromJson throws.
        activity.loading = false;
        ResponseVideoPlayVideo response = GsonHolder.getGson().fromJson(content, ResponseVideoPlayVideo.class);
        if (response != null && response.getStatus() == 1) {
            // A page shorter than pageSize, e.g. 7 items with a pageSize of 20, is taken as the
            // last; its items are still appended below.
            if (response.getData().size() < activity.pageSize) {
                activity.footerView.showNoMore();
                activity.reachedEnd = true;
            }
            activity.videoAdapter.appendVideos(response.getData());
            activity.videoAdapter.notifyDataSetChanged();
        } else {
            // A null parse or any status other than 1 also ends paging.
            activity.footerView.showNoMore();
            activity.reachedEnd = true;
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
        activity.loading = false;
        // Steps page back by one; reachedEnd stays false, so a later idle scroll at the bottom can
        // load again.
        activity.page--;
    }

}

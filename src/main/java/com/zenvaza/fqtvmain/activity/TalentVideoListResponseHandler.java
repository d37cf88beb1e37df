/*
 * Handles each reply to TalentActivity's video-list page request. It appends the parsed videos to
 * videoAdapter and maintains the loading, reachedEnd and pageIndex fields that
 * TalentScrollListener checks before it loads more.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseVideoPlayVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

class TalentVideoListResponseHandler extends TextHttpResponseHandler {

    final TalentActivity activity;

    TalentVideoListResponseHandler(TalentActivity talentActivity) {
        activity = talentActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, final String content) {
        // Cleared before parsing, so the flag cannot stay set if anything below fails.
        activity.loading = false;

        // Any exception from parsing or from updating the views, such as malformed JSON or null
        // data, ends paging and is not propagated.
        try {
            ResponseVideoPlayVideo response = GsonHolder.getGson().fromJson(content, ResponseVideoPlayVideo.class);
            if (response != null) {
                if (response.getStatus() == 1) {
                    // A short page, e.g. 3 items with a pageSize of 10, is the last; reachedEnd
                    // then stops further loads.
                    if (response.getData().size() < activity.pageSize) {
                        activity.footerView.showNoMore();
                        activity.reachedEnd = true;
                    }
                    activity.videoAdapter.appendVideos(response.getData());
                    activity.videoAdapter.notifyDataSetChanged();
                } else {
                    // A status other than 1 shows the no-more footer and stops paging.
                    activity.footerView.showNoMore();
                    activity.reachedEnd = true;
                }

            } else {
                // A body that parses to null is treated like a bad status.
                activity.footerView.showNoMore();
                activity.reachedEnd = true;
            }
        } catch (Exception ex) {
            activity.footerView.showNoMore();
            activity.reachedEnd = true;
        }


    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
        activity.loading = false;
        // reachedEnd stays false, so paging resumes from the decremented pageIndex.
        activity.pageIndex--;
    }

}

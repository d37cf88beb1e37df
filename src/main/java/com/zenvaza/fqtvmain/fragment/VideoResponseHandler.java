package com.zenvaza.fqtvmain.fragment;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseVideoPlayVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

/**
 * Handles the reply to one hot-video page request. It appends parsed videos or stops paging on a
 * short page, a bad status or any exception.
 */
class VideoResponseHandler extends TextHttpResponseHandler {
    final VideoBillboardFragment owner;

    VideoResponseHandler(VideoBillboardFragment videoBillboardFragment) {
        owner = videoBillboardFragment;
    }

    /* (non-Javadoc)
     * @see com.loopj.android.http.TextHttpResponseHandler#onSuccess(int, cz.msebera.android.httpclient.Header[], java.lang.String)
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // loadingMore is reset before parsing, so even a reply that fails to parse allows another
        // request from the scroll listener.
        owner.loadingMore = false;
        try {
            ResponseVideoPlayVideo responseVideo = GsonHolder.getGson().fromJson(responseString, ResponseVideoPlayVideo.class);
            if (responseVideo != null && responseVideo.getStatus() == 1) {
                // With pageSize 20, a reply of 20 videos keeps paging open. A reply of 7 is
                // appended but ends paging and shows the no-more footer.
                if (responseVideo.getData().size() < owner.pageSize) {
                    owner.footerView.showNoMore();
                    owner.noMoreData = true;
                }
                owner.adapter.appendVideos(responseVideo.getData());
                owner.adapter.notifyDataSetChanged();
            } else {
                owner.footerView.showNoMore();
                owner.noMoreData = true;
            }
        } catch (Exception e) {
            // Any exception, for example from malformed JSON or a null data list, ends paging like
            // a status other than 1.
            owner.footerView.showNoMore();
            owner.noMoreData = true;
        }
    }

    /* (non-Javadoc)
     * @see com.loopj.android.http.TextHttpResponseHandler#onFailure(int, cz.msebera.android.httpclient.Header[], java.lang.String, java.lang.Throwable)
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        owner.loadingMore = false;
        // Reverts the increment from loadVideos so the next idle scroll requests the same page.
        // noMoreData is not changed.
        owner.page--;
    }
}

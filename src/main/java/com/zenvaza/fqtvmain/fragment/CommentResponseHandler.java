/*
 * Handles one page response started by CommentScrollListener and writes the result back into
 * shared HomeFragment state. It clears the loading flag, advances the page counter, and then
 * either appends the videos to the adapter or switches the footer to its no-more state.
 */
package com.zenvaza.fqtvmain.fragment;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.HomeVideo;

import cz.msebera.android.httpclient.Header;

class CommentResponseHandler extends TextHttpResponseHandler {
    final CommentScrollListener scrollListener;

    CommentResponseHandler(CommentScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        scrollListener.fragment.loading = false;
        // The page advances before parsing, so a malformed or empty reply still moves the counter
        // on.
        scrollListener.fragment.page++;
        HomeVideo items = scrollListener.fragment.gson.fromJson(responseString, HomeVideo.class);
        if (items == null || items.getStatus() != 1 || items.getData().size() == 0) {
            scrollListener.fragment.loadMoreFooter.showNoMore();
        } else {
            scrollListener.fragment.newVideoAdapter.addVideos(items.getData());
            scrollListener.fragment.newVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Only the flag is cleared and the page stays unchanged, so the next idle scroll at the
        // bottom asks for the same page again.
        scrollListener.fragment.loading = false;
    }

}

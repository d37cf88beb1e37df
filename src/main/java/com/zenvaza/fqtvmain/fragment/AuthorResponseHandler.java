/*
 * Handles the reply to one author page request. It parses the JSON, appends the authors to the
 * adapter, and marks the list finished on a short page, a bad status or any error.
 */
package com.zenvaza.fqtvmain.fragment;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseAuthors;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

class AuthorResponseHandler extends TextHttpResponseHandler {
    final AuthorBillboardFragment owner;

    AuthorResponseHandler(AuthorBillboardFragment authorBillboardFragment) {
        owner = authorBillboardFragment;
    }

    /* (non-Javadoc)
     * @see com.loopj.android.http.TextHttpResponseHandler#onSuccess(int, cz.msebera.android.httpclient.Header[], java.lang.String)
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // loadingMore is cleared first, so even a reply that fails to parse lets the scroll
        // listener request again.
        owner.loadingMore = false;
        try {
            ResponseAuthors responseAuthors = GsonHolder.getGson().fromJson(responseString, ResponseAuthors.class);
            if (responseAuthors != null && responseAuthors.getStatus() == 1) {
                // A short page ends paging. With pageSize 20, a reply of 13 authors is still
                // appended, but the footer shows no more and later scrolls do not load.
                if (responseAuthors.getData().size() < owner.pageSize) {
                    owner.footerView.showNoMore();
                    owner.noMoreData = true;
                }
                owner.adapter.appendAuthors(responseAuthors.getData());
                owner.adapter.notifyDataSetChanged();
            } else {
                owner.footerView.showNoMore();
                owner.noMoreData = true;
            }
        } catch (Exception e) {
            // Any exception here, including one from a null data list, ends paging in the same way
            // as a status other than 1.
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
        // This undoes the increment made in loadAuthors, so the next scroll retries the same page.
        // noMoreData is left unchanged.
        owner.page--;
    }
}

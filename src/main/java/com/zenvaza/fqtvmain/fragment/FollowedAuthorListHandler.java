/*
 * Handles each page response for MyFollowFragment's followed-author list. Every outcome clears the
 * loading flag. A valid page is appended to the adapter, and a short page, a status other than 1
 * or any parse error marks the list as finished. A failed request steps talentPage back so that
 * the same page is asked for again.
 */
package com.zenvaza.fqtvmain.fragment;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

final class FollowedAuthorListHandler extends TextHttpResponseHandler {
    final MyFollowFragment fragment;

    FollowedAuthorListHandler(final MyFollowFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final String response, final Throwable error) {
        fragment.loading = false;
        // loadFollowedAuthors pre-increments talentPage before sending, so this undo makes the
        // next scroll request page N again rather than skipping to N+1. reachedEnd stays false, so
        // a retry can still happen.
        fragment.talentPage--;
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final String response) {
        fragment.loading = false;
        try {
            final ResponseMyAuthor object = GsonHolder.getGson().fromJson(response, ResponseMyAuthor.class);
            if (object != null && object.getStatus() == 1) {
                // A page shorter than talentPageSize is the last one. Its items are still
                // appended, but reachedEnd stops further requests.
                if (object.getData().size() < fragment.talentPageSize) {
                    fragment.footerView.showNoMore();
                    fragment.reachedEnd = true;
                }
                fragment.adapter.addAuthors(object.getData());
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.footerView.showNoMore();
                fragment.reachedEnd = true;
            }
        } catch (Exception ex) {
            // Any exception, such as malformed JSON or a null data list hitting size(), ends
            // paging in the same way.
            fragment.footerView.showNoMore();
            fragment.reachedEnd = true;
        }
    }
}

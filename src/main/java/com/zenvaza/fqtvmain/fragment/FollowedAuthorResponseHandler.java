/*
 * Handles each page response for MyFragment's followed-author list. The loading flag is cleared in
 * every case. Valid authors are appended and the adapter is refreshed, and a short page, a status
 * other than 1 or a parse error sets reachedEnd and shows the no-more footer. On failure,
 * talentPage is stepped back by one.
 */
package com.zenvaza.fqtvmain.fragment;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

final class FollowedAuthorResponseHandler extends TextHttpResponseHandler {
    final MyFragment fragment;

    FollowedAuthorResponseHandler(final MyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final String response, final Throwable error) {
        fragment.loading = false;
        // Undoes one step of talentPage, so the next request repeats the page that failed.
        // reachedEnd is left unchanged.
        fragment.talentPage--;
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final String response) {
        fragment.loading = false;
        try {
            final ResponseMyAuthor object = GsonHolder.getGson().fromJson(response, ResponseMyAuthor.class);
            if (object != null && object.getStatus() == 1) {
                // A page shorter than talentPageSize is the last one. Example: 7 items with size
                // 10 ends paging, but the 7 items are still appended.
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
            fragment.footerView.showNoMore();
            fragment.reachedEnd = true;
        }
    }
}

/*
 * Handles each page response for MyFollowFragment's followed-game list. The loading flag is
 * cleared first. Parsed games are appended to the adapter, and reachedEnd plus the no-more footer
 * are set on a short page, a status other than 1 or a parse error. A failed request rolls gamePage
 * back.
 */
package com.zenvaza.fqtvmain.fragment;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseMyGame;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

final class FollowedGameListHandler extends TextHttpResponseHandler {
    final MyFollowFragment fragment;

    FollowedGameListHandler(final MyFollowFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final String response, final Throwable error) {
        fragment.loading = false;
        // loadFollowedGames pre-increments gamePage, so this decrement makes the next scroll
        // request the failed page again.
        fragment.gamePage--;
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final String response) {
        fragment.loading = false;
        try {
            final ResponseMyGame object = GsonHolder.getGson().fromJson(response, ResponseMyGame.class);
            if (object != null && object.getStatus() == 1) {
                // A short page is the last one. Example: 4 items with gamePageSize 10 ends paging,
                // but the 4 games are still appended.
                if (object.getData().size() < fragment.gamePageSize) {
                    fragment.footerView.showNoMore();
                    fragment.reachedEnd = true;
                }
                fragment.adapter.addGames(object.getData());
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

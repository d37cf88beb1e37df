/*
 * Handles each page response for MyFragment's followed-game list. The loading flag is cleared on
 * both success and failure. Parsed games are appended and the adapter is refreshed, and a short
 * page, a status other than 1 or a parse error sets reachedEnd and shows the no-more footer. A
 * failure steps gamePage back by one.
 */
package com.zenvaza.fqtvmain.fragment;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseMyGame;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

final class FollowedGameResponseHandler extends TextHttpResponseHandler {
    final MyFragment fragment;

    FollowedGameResponseHandler(final MyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final String response, final Throwable error) {
        fragment.loading = false;
        // Undoes one step of gamePage so the next request repeats the failed page. reachedEnd is
        // left unchanged.
        fragment.gamePage--;
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final String response) {
        fragment.loading = false;
        try {
            final ResponseMyGame object = GsonHolder.getGson().fromJson(response, ResponseMyGame.class);
            if (object != null && object.getStatus() == 1) {
                // A page with fewer than gamePageSize items is the last one. Example: 3 items with
                // size 10 stops paging, and the 3 games are still added.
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

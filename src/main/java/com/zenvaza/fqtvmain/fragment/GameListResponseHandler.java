/*
 * Processes one game page reply. Parsed games are appended, or paging stops when the page is
 * short, the status is not 1, or parsing throws.
 */
package com.zenvaza.fqtvmain.fragment;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseGames;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

class GameListResponseHandler extends TextHttpResponseHandler {
    final GameBillboardFragment owner;

    GameListResponseHandler(GameBillboardFragment gameBillboardFragment) {
        owner = gameBillboardFragment;
    }

    /* (non-Javadoc)
     * @see com.loopj.android.http.TextHttpResponseHandler#onSuccess(int, cz.msebera.android.httpclient.Header[], java.lang.String)
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // Clearing loadingMore before parsing means a broken reply still lets the next scroll try
        // again.
        owner.loadingMore = false;
        try {
            ResponseGames responseGames = GsonHolder.getGson().fromJson(responseString, ResponseGames.class);
            if (responseGames != null && responseGames.getStatus() == 1) {
                // With pageSize 20, a page of 20 games keeps paging open, while a page of 19 is
                // appended and then marks the end.
                if (responseGames.getData().size() < owner.pageSize) {
                    owner.footerView.showNoMore();
                    owner.noMoreData = true;
                }
                owner.adapter.appendGames(responseGames.getData());
                owner.adapter.notifyDataSetChanged();
            } else {
                owner.footerView.showNoMore();
                owner.noMoreData = true;
            }
        } catch (Exception e) {
            // Every exception, such as malformed JSON or a null data list, ends paging like a bad
            // status does.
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
        // Rolls back the page number raised in loadGames so the next idle scroll retries that
        // page. The end flag is untouched.
        owner.page--;
    }
}

package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseSearch;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

/**
 * Handles SearchActivity's initial search reply. The loading dialog is dismissed on both success
 * and failure, and only a parsed response with status 1 reaches showResults.
 */
class SearchResponseHandler extends TextHttpResponseHandler {

    final SearchActivity activity;

    SearchResponseHandler(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        activity.dismissLoadingDialog();
        ResponseSearch response = GsonHolder.getGson().fromJson(content, ResponseSearch.class);
        // A null parse or any other status leaves the current results unchanged and shows no
        // message.
        if (response != null && response.getStatus() == 1) {
            activity.showResults(response);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
        activity.dismissLoadingDialog();
    }

}

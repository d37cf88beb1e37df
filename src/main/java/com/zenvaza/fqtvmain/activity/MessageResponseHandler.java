/*
 * Loads the message list for MessageActivity. If the body parses as a ResponseMessage with status
 * 1, its data goes to the adapter and the list is redrawn.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.model.ResponseMessage;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

class MessageResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final MessageActivity activity;

    MessageResponseHandler(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        // The loading dialog closes on success and on failure, and before parsing, so a parse
        // exception still leaves it closed.
        activity.dismissLoadingDialog();

        ResponseMessage response = GsonHolder.getGson().fromJson(responseBody, ResponseMessage.class);
        // A null response or any other status leaves the current list unchanged.
        if (response != null && response.getStatus() == 1) {
            activity.adapter.setMessages(response.getData());
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        activity.dismissLoadingDialog();
    }
}

/*
 * Ignores the server's reply to a message-received report; success and failure both do nothing, so
 * markMessageReceived never hears back.
 */
package com.zenvaza.fqtvmain.follow;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class MessageReceiveCallback extends TextHttpResponseHandler {

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
	}

}

package com.zenvaza.fqtvmain.follow;

import com.a.a.a.ba;

import org.apache.http.Header;

/**
 * Both outcomes are ignored, so marking a message received is fire-and-forget.
 */
class MessageReceiveCallback extends ba {

	@Override
	public void a(int statusCode, Header[] headers, String responseString) {
	}

	@Override
	public void a(int statusCode, Header[] headers, String responseString, Throwable throwable) {
	}

}

// Stand-in for android-async-http's TextHttpResponseHandler under its shrunk name; extends the
// served com.loopj.android.http.TextHttpResponseHandler (1.4.9) and hands its callbacks on with the
// org.apache.http.Header type the app's handlers were written against.
package com.a.a.a;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public abstract class ba extends TextHttpResponseHandler {

	public ba() {
		super();
	}

	/** onSuccess(int, Header[], String) */
	public abstract void a(int statusCode, Header[] headers, String body);

	/** onFailure(int, Header[], String, Throwable) */
	public abstract void a(int statusCode, Header[] headers, String body, Throwable error);

	@Override
	public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String body) {
		a(statusCode, toApacheHeaders(headers), body);
	}

	@Override
	public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String body, Throwable error) {
		a(statusCode, toApacheHeaders(headers), body, error);
	}

	// 头部转换 the served client's headers as org.apache.http headers
	private static Header[] toApacheHeaders(cz.msebera.android.httpclient.Header[] headers) {
		if (headers == null)
			return null;
		Header[] result = new Header[headers.length];
		for (int i = 0; i < headers.length; i++)
			result[i] = new BasicHeader(headers[i].getName(), headers[i].getValue());
		return result;
	}
}

/*
 * Static wrapper over one shared AsyncHttpClient. Each method forwards a full URL, optional
 * RequestParams and a text handler, then returns at once while the request runs in the background.
 * webUrl is derived from baseUrl once, at class load, so reassigning baseUrl later leaves webUrl
 * as it was.
 */
package com.zenvaza.fqtvmain.net;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.loopj.android.http.AsyncHttpClient;

/**
 * All server calls go through this one async HTTP client; answers reach the handlers on the
 * calling thread's looper.
 */
public class ApiClient {

	// 服务器地址 server address, one setting (system property fqtv.server), ends with "/"
	public static String baseUrl = System.getProperty("fqtv.server", "http://localhost:8765/");
	// 网页地址 web files (version file)
	public static String webUrl = baseUrl + "web/";

	/**
	 * A single instance serves the whole process, so any setting changed on it affects every call.
	 */
	private static final AsyncHttpClient client = new AsyncHttpClient();

	public static void get(String url, TextHttpResponseHandler handler) {
		client.get(url, handler);
	}

	public static void getWithParams(String url, RequestParams params, TextHttpResponseHandler handler) {
		client.get(url, params, handler);
	}

	public static void post(String url, TextHttpResponseHandler handler) {
		client.post(url, handler);
	}

	public static void postWithParams(String url, RequestParams params, TextHttpResponseHandler handler) {
		client.post(url, params, handler);
	}

	public static void delete(String url, TextHttpResponseHandler handler) {
		client.delete(url, handler);
	}
}

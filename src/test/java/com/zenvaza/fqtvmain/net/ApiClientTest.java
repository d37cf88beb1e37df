/*
 * Tests ApiClient's GET against the test server. Answer records the status, body and error from
 * whichever callback runs, and get waits until a code arrives. One test checks that a success and
 * a refusal reach the right callbacks; the other checks that a sort given in the URL ranks ahead
 * of a sort given in the params.
 */
package com.zenvaza.fqtvmain.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenvaza.fqtvmain.AppHost;

import cz.msebera.android.httpclient.Header;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** 网络请求 Requests through ApiClient reach the server and its answers reach the handlers. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

	/** Keeps what the server answered. */
	static class Answer extends TextHttpResponseHandler {
		/**
		 * code stays 0 until either callback runs, and get waits on that change.
		 */
		int code;
		String body;
		Throwable error;

		@Override
		public void onSuccess(int statusCode, Header[] headers, String body) {
			code = statusCode;
			this.body = body;
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
			code = statusCode;
			this.body = body;
			this.error = error;
		}
	}

	private static Answer get(String path, RequestParams params) {
		final Answer answer = new Answer();
		// The path is joined to baseUrl, and params may be null, as the configs call passes.
		ApiClient.getWithParams(ApiClient.baseUrl + path, params, answer);
		AppHost.waitFor(() -> answer.code != 0);
		return answer;
	}

	@Before
	public void setUp() throws Exception {
		AppHost.freshServer();
	}

	@Test
	public void answersReachTheSuccessOrFailureCallback() {
		Answer ok = get("configs", null);
		assertEquals(200, ok.code);
		assertNull(ok.error);
		assertTrue(ok.body, ok.body.contains("\"android_download\""));

		// 非 2xx 走失败回调 a refused call ends in the failure callback, with the server's body
		Answer refused = get("front/nothing", null);
		// An unknown path answers 404, which goes to onFailure with an error set and the server's
		// JSON body still delivered.
		assertEquals(404, refused.code);
		assertNotNull(refused.error);
		assertTrue(refused.body, refused.body.contains("\"status\":0"));
	}

	@Test
	public void getKeepsTheUrlSortBeforeTheParamSort() {
		// 如榜单: 排序在地址里, 次排序在参数里 as the billboards: rank sort in the URL, then the params
		RequestParams params = new RequestParams();
		// Page 0 and the secondary sort travel as params, while the primary sort is already in the
		// path.
		params.put("page", 0);
		params.put("sort", "focusNum,asc");
		List<Integer> ids = new ArrayList<Integer>();
		for (JsonElement game : JsonParser.parseString(get("front/games/hot?sort=star,desc", params).body)
				.getAsJsonObject().getAsJsonArray("data"))
			ids.add(game.getAsJsonObject().get("id").getAsInt());
		// star 降序, 同星级按关注数升序 stars descending, then follows ascending within a star
		assertEquals(List.of(1, 4, 3, 2, 5), ids);
	}
}

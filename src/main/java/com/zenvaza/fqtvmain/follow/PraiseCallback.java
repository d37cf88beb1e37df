package com.zenvaza.fqtvmain.follow;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseBase;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.follow.FollowRequests.ActionCallback;

import cz.msebera.android.httpclient.Header;

/**
 * Reports code 1 with a fixed message on success and code 0 with the server message on failure
 * (a fixed one when the failure has no body, as on a network error). The HTTP status and body are
 * not passed on.
 */
class PraiseCallback extends TextHttpResponseHandler {
	private final ActionCallback callback;

	PraiseCallback(ActionCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		callback.onResult(1, "点赞成功");
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		ResponseBase resp = GsonHolder.getGson().fromJson(responseString, ResponseBase.class);
		callback.onResult(0, resp == null ? "点赞失败" : resp.getMessage());
	}
}

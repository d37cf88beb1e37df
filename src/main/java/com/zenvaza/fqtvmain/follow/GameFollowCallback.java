package com.zenvaza.fqtvmain.follow;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.ResponseBase;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowRequests.ActionCallback;

import cz.msebera.android.httpclient.Header;

/**
 * On success the circle refresh flag is set, then the caller gets the raw status and body.
 */
class GameFollowCallback extends TextHttpResponseHandler {
	private final ActionCallback callback;

	GameFollowCallback(ActionCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		SharedPrefs.setCircleRefreshEnable(FQTVApplication.getInstance(), true);
		callback.onResult(statusCode, responseString);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		// On failure only a toast with the server message appears, when the failure has a body
		// (none on a network error), and the caller's callback is not invoked.
		ResponseBase resp = GsonHolder.getGson().fromJson(responseString, ResponseBase.class);
		if (resp != null) {
			ToastUtils.showToastSecondary(resp.getMessage());
		}
	}
}

/*
 * Stores the server's config reply and applies two of its entries: play_multiple becomes an int
 * preference, and android_download becomes the download config in FollowRequests.
 */
package com.zenvaza.fqtvmain.follow;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseSystemConfig;
import com.zenvaza.fqtvmain.model.SystemConfig;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

class SystemConfigCallback extends TextHttpResponseHandler {
	private final Context context;

	SystemConfigCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) {
		// The raw reply is saved before the empty check, so an empty body is stored too.
		SharedPrefs.setSystemConfig(context, response);
		if (response == null || response.trim().equals(""))
			return;
		ResponseSystemConfig obj = GsonHolder.getGson().fromJson(response, ResponseSystemConfig.class);
		if (obj.getStatus() == 1) {
			for (SystemConfig config : obj.getData()) {
				// A play_multiple value that can't be parsed falls back to 1; if several
				// android_download entries arrive, the last one wins.
				if (config.getK().equals("play_multiple")) {
					SharedPrefs.setPlayMultiple(context,
							ConvertUtils.stringToInt(config.getVal(), 1));
				}
				if (config.getK().equals("android_download")) {
					FollowRequests.setConfig(config);
				}
			}
		}
	}

	/**
	 * A failed fetch keeps whatever config was set earlier.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
	}
}

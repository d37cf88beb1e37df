/*
 * Receives a resolved video URL, stores it on the activity and then posts message 0 to the
 * activity's UI handler.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.model.JavaScriptObject.SendUrl;

class UrlSendCallback implements SendUrl{
	final VideoPlayActivity activity;
	UrlSendCallback(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void Send(String url) {
		activity.videoUrl = url;
		activity.uiHandler.sendEmptyMessage(0);
	}
}

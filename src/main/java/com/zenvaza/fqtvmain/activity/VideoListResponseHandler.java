/*
 * Handles the first page of related videos and replaces the adapter contents, whereas
 * VideoPageLoadHandler appends. Every successful HTTP reply sets relateLoaded, which lets
 * VideoDetailResponseHandler refresh the list for the next video.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.model.ResponseVideoPlayVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class VideoListResponseHandler extends TextHttpResponseHandler {
	final VideoPlayActivity activity;
	
	VideoListResponseHandler(VideoPlayActivity me) {
		activity = me;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String responseString) {
		activity.relateLoaded = true;
		ResponseVideoPlayVideo mResponseVideo = GsonHolder.getGson().fromJson(responseString, ResponseVideoPlayVideo.class);
		if (mResponseVideo != null && mResponseVideo.getStatus() == 1) {
			// A page shorter than relatePageSize ends paging, so with a size of 10, a reply of 7
			// items shows the no-more footer.
			if (mResponseVideo.getData().size() < activity.relatePageSize) {
				activity.reachedRelateEnd = true;
				activity.relateFooter.showNoMore();
			}
			activity.relateAdapter.replaceVideos(mResponseVideo.getData());
			activity.relateAdapter.notifyDataSetChanged();
		} else {
			activity.reachedRelateEnd = true;
			activity.relateFooter.showNoMore();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		// A transport failure only shows the response text, and relateLoaded and the end flag stay
		// unchanged.
		ToastUtils.showToastSecondary(responseString);
	}
}

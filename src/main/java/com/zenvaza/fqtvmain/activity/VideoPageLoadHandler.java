/*
 * Handles replies to the related-video page requests that VideoListScrollListener sends, and
 * appends each page to the adapter. A failure undoes the page increment, so the same page is
 * retried on the next idle scroll. A short or invalid reply sets the end flag and shows the
 * no-more footer. Both paths clear loadingRelate.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.model.ResponseVideoPlayVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class VideoPageLoadHandler extends TextHttpResponseHandler {
	final VideoListScrollListener parent;
	VideoPageLoadHandler(VideoListScrollListener me) {
		parent = me;
	}
	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		parent.activity.relatePage--;
		parent.activity.loadingRelate = false;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		parent.activity.loadingRelate = false;
		ResponseVideoPlayVideo mResponseVideo = GsonHolder.getGson().fromJson(responseString, ResponseVideoPlayVideo.class);
		if (mResponseVideo != null && mResponseVideo.getStatus() == 1) {
			if (mResponseVideo.getData().size() < parent.activity.relatePageSize) {
				parent.activity.reachedRelateEnd = true;
				parent.activity.relateFooter.showNoMore();
			}
			// Appended even when short, so the final partial page still appears before the footer
			// reports no more.
			parent.activity.relateAdapter.appendVideos(mResponseVideo.getData());
			parent.activity.relateAdapter.notifyDataSetChanged();
		} else {
			parent.activity.reachedRelateEnd = true;
			parent.activity.relateFooter.showNoMore();
		}
	}
}

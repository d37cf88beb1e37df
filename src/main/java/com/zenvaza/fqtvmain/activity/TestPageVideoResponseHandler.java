/*
 * Handles one page response of the test screen's video list. On success it appends the page or
 * marks the list as ended; on failure it rolls back the page counter. Both paths clear the
 * activity's isRequesting flag.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseVideoPlayVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

class TestPageVideoResponseHandler extends TextHttpResponseHandler {  
	final test activity;
	
	TestPageVideoResponseHandler(test activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) {
		// Cleared first so a later request can run whatever the response holds.
		activity.isRequesting = false;
		// Gson returns null for an empty body, and the check below treats that as the end of the
		// list. Malformed JSON throws here, after isRequesting has already been cleared.
		ResponseVideoPlayVideo responseObj = GsonHolder.getGson().fromJson(response, ResponseVideoPlayVideo.class);
		if(responseObj != null
				&& responseObj.getStatus() == 1){
			activity.videoAdapter.appendVideos(responseObj.getData());
			// The adapter is refreshed after appending so the list redraws with the new rows.
			activity.videoAdapter.notifyDataSetChanged();
		}
		else{
			// A null body or a status other than 1 marks the list as ended.
			activity.footerView.showNoMore();
			activity.isEnd = true;
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		// Undoes the increment made before the request, so the next request asks for the same page
		// again.
		activity.pageIndex--;
		activity.isRequesting = false;
	} 
}

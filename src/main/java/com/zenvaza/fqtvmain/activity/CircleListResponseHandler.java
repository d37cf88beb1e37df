/*
 * Applies one page of the circle list response to CircleActivity. It clears loading and appends
 * videos to videoAdapter. When the page is short or the response is rejected, it sets reachedEnd
 * and shows the no-more footer.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseVideoPlayVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

/**
 * FQTV圈子页面请求响应数据处理类定义*/
class CircleListResponseHandler extends TextHttpResponseHandler {  
	final CircleActivity activity;
	CircleListResponseHandler(CircleActivity activity){ 
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) { 
		activity.loading = false;  
		// A null body, a status other than 1 or a missing data list all take the else branch,
		// which stops further paging.
		ResponseVideoPlayVideo responseObj = GsonHolder.getGson().fromJson(response, ResponseVideoPlayVideo.class);
		if(responseObj != null
			&& responseObj.getStatus() == 1 && responseObj.getData() != null){
			// A short page means no more pages. reachedEnd true blocks CircleScrollListener from
			// loading.
			if(responseObj.getData().size() < activity.pageSize){
				activity.footerView.showNoMore();
				activity.reachedEnd = true;
			}
			activity.videoAdapter.appendVideos(responseObj.getData());
			activity.videoAdapter.notifyDataSetChanged(); 
		}
		else{
			activity.footerView.showNoMore();
			activity.reachedEnd = true; 
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		// On failure loading is cleared and pageIndex goes back by one, so CircleScrollListener
		// can request again.
		activity.loading = false;
		activity.pageIndex--;
	} 
}

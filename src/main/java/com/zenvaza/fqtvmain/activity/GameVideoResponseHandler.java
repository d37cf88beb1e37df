/*
 * Applies one page of the game's video list. It clears loadingVideo and appends the videos to
 * videoAdapter. It sets reachedVideoEnd when the page is short or the status is not 1. The
 * short-page test uses the activity's pageSize, not talentPageSize.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseVideoPlayVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

/**
*  游戏详情页面视频列表请求响应更新处理类
*/
class GameVideoResponseHandler extends TextHttpResponseHandler {  
	final GameActivity activity;
	
	GameVideoResponseHandler(GameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) { 
		activity.loadingVideo = false;
		
		ResponseVideoPlayVideo responseObj = GsonHolder.getGson().fromJson(response, ResponseVideoPlayVideo.class);
		if(responseObj != null
				&& responseObj.getStatus() == 1){
			// A page shorter than pageSize, or a failed status, sets reachedVideoEnd to true and
			// shows the no-more footer.
			if(responseObj.getData().size() < activity.pageSize){
				// For example, with pageSize 10 and 6 items, the footer shows no more and the 6
				// items are still appended.
				activity.videoFooter.showNoMore();
				activity.reachedVideoEnd = true;
			}
			activity.videoAdapter.appendVideos(responseObj.getData());
			activity.videoAdapter.notifyDataSetChanged();
		}
		else{
			activity.videoFooter.showNoMore();
			activity.reachedVideoEnd = true;
		}
 	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		// On failure videoPage steps back by one and loadingVideo is cleared; reachedVideoEnd is
		// untouched.
		activity.videoPage--;
		activity.loadingVideo = false;
	} 
}

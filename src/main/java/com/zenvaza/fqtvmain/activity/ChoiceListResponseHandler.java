/*
 * Handles one page of the choice list response. It clears the activity's loading flag and appends
 * the parsed videos to choiceAdapter. It marks the end of the list when a page is short, rejected
 * or unreadable.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.google.gson.Gson;
import com.zenvaza.fqtvmain.model.HomeVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

/**
*  选择页面精选列表响应更新处理类
*/
class ChoiceListResponseHandler extends TextHttpResponseHandler {  

	final ChoiceActivity activity;
	ChoiceListResponseHandler(ChoiceActivity activity){ 
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) { 
		activity.loading = false; 
		
			// Any exception here, including malformed JSON or a null data list, ends paging the
			// same way a rejected status does.
			try{
				Gson gson = GsonHolder.getGson();
				HomeVideo responseObj = gson.fromJson(response, HomeVideo.class);
				if(responseObj != null && responseObj.getStatus() == 1){
					// For example, with pageSize 10 a page of 7 items shows the no-more footer,
					// and those 7 are still appended below.
					if(responseObj.getData().size() < activity.pageSize){
						activity.footerView.showNoMore();
						// Setting reachedEnd to true stops ChoiceScrollListener from loading more.
						activity.reachedEnd = true;
					}
					activity.choiceAdapter.addVideos(responseObj.getData());
					activity.choiceAdapter.notifyDataSetChanged();
			    }
				else{
					activity.footerView.showNoMore();
					activity.reachedEnd = true;
				} 
			}
			catch(Exception ex){
				activity.footerView.showNoMore();
				activity.reachedEnd = true;
			} 
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		// Steps pageIndex back one and clears loading, so the next scroll to the bottom may start
		// another load.
		activity.pageIndex--;
		activity.loading = false;
	} 
}

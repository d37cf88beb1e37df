/*
 * Applies one page of the game's talent list to GameActivity by appending authors to
 * talentAdapter. When the page is short or the status is not 1, it sets reachedTalentEnd and shows
 * the no-more footer.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

/**
*  游戏详情页面游戏达人请求响应更新处理类
*/
class GameAuthorResponseHandler extends TextHttpResponseHandler {  
	 
	final GameActivity activity;
	GameAuthorResponseHandler(GameActivity activity){ 
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) { 
		// loadingTalent is cleared before parsing, on every result.
		activity.loadingTalent = false;
		ResponseMyAuthor responseObj = GsonHolder.getGson().fromJson(response, ResponseMyAuthor.class);
		if(responseObj != null
				&& responseObj.getStatus() == 1){
			// Fewer items than talentPageSize means no more pages; reachedTalentEnd true records
			// that.
			if(responseObj.getData().size() < activity.talentPageSize){
				// For example, with talentPageSize 10 a page of 4 authors ends paging, yet the 4
				// are still appended.
				activity.talentFooter.showNoMore();
				activity.reachedTalentEnd = true;
			}
			activity.talentAdapter.appendAuthors(responseObj.getData());
			activity.talentAdapter.notifyDataSetChanged();
		}
		else{
			activity.talentFooter.showNoMore();
			activity.reachedTalentEnd = true;
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		// Failure rolls talentPage back by one and clears loadingTalent. reachedTalentEnd stays
		// false, so another load may be started.
		activity.talentPage--;
		activity.loadingTalent = false;
	} 
}

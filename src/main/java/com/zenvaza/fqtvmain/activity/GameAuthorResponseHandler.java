package com.zenvaza.fqtvmain.activity;

import com.a.a.a.ba;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor;
import com.zenvaza.fqtvmain.util.GsonHolder;

import org.apache.http.Header;

/**
*  游戏详情页面游戏达人请求响应更新处理类
*/
class GameAuthorResponseHandler extends ba {  
	 
	final GameActivity activity;
	GameAuthorResponseHandler(GameActivity activity){ 
		this.activity = activity;
	}
	
	@Override
	public void a(int respCode, Header[] arg1, String response) { 
		// loadingTalent is cleared before parsing, on every result.
		activity.loadingTalent = false;
		ResponseMyAuthor responseObj = GsonHolder.getGson().fromJson(response, ResponseMyAuthor.class);
		if(responseObj != null
				&& responseObj.getStatus() == 1){
			// Fewer items than talentPageSize means no more pages; reachedTalentEnd true records
			// that.
			if(responseObj.getData().size() < activity.talentPageSize){
				activity.talentFooter.showNoMore();
				activity.reachedTalentEnd = true;
			}
			// Items from the short last page are still appended.
			activity.talentAdapter.appendAuthors(responseObj.getData());
			activity.talentAdapter.notifyDataSetChanged();
		}
		else{
			activity.talentFooter.showNoMore();
			activity.reachedTalentEnd = true;
		}
	}
	
	@Override
	public void a(int respCode, Header[] arg1, String response,
			Throwable throwable) {
		// talentPage is rolled back so the next request repeats the failed page.
		activity.talentPage--;
		activity.loadingTalent = false;
	} 
}

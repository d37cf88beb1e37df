package com.zenvaza.fqtvmain.activity;

import com.a.a.a.ba;
import com.zenvaza.fqtvmain.model.ResponseVideoPlayVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;

import org.apache.http.Header;

class TestPageVideoResponseHandler extends ba {  
	final test activity;
	
	TestPageVideoResponseHandler(test activity){
		this.activity = activity;
	}
	
	@Override
	public void a(int respCode, Header[] arg1, String response) {
		// Cleared first so a later request can run whatever the response holds.
		activity.isRequesting = false;
		ResponseVideoPlayVideo responseObj = GsonHolder.getGson().fromJson(response, ResponseVideoPlayVideo.class);
		if(responseObj != null
				&& responseObj.getStatus() == 1){
			activity.videoAdapter.appendVideos(responseObj.getData());
			activity.videoAdapter.notifyDataSetChanged();
		}
		else{
			// A null body or a status other than 1 marks the list as ended.
			activity.footerView.showNoMore();
			activity.isEnd = true;
		}
	}
	
	@Override
	public void a(int respCode, Header[] arg1, String response,
			Throwable throwable) {
		// Undoes the increment made before the request, so the next request asks for the same page
		// again.
		activity.pageIndex--;
		activity.isRequesting = false;
	} 
}

/*
 * Handles the response to a user info update. On status 1 it stores the raw response in
 * SharedPrefs, refreshes headImage from the returned photo URL and sets RESULT_OK.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

class EditUserInfoHandler extends TextHttpResponseHandler {  
	final EditUserInfoActivity activity;
	EditUserInfoHandler(EditUserInfoActivity activity){ 
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) { 
		ResponseUser responseObj = GsonHolder.getGson().fromJson(response, ResponseUser.class);
		// A status other than 1 changes nothing and shows no message; only a transport failure
		// shows a toast.
		if(responseObj != null && responseObj.getStatus() == 1){
			// The whole response string is stored, not just the user object.
			SharedPrefs.setUserInfo(activity, response);
			
			// The photo URL's cache entry is removed before the image is displayed again, so keep
			// these two calls in this order.
			FQTVApplication.getInstance().removeCachedImage(responseObj.getData().getUser().getPhoto());
			FQTVApplication.getInstance().displaySmallImage(responseObj.getData().getUser().getPhoto(), activity.headImage);
			activity.setResult(activity.RESULT_OK);
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		ToastUtils.showToastSecondary("对不起，昵称修改失败");
	} 
}

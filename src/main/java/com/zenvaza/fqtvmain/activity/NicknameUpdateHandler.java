/*
 * Applies a nickname update response. On status 1 the raw response is saved as the user info, the
 * returned nickname replaces nickName and nicknameText, and RESULT_OK is set for the caller.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

class NicknameUpdateHandler extends TextHttpResponseHandler {  
	final EditUserInfoActivity activity;
	NicknameUpdateHandler(EditUserInfoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) { 
		ResponseUser responseObj = GsonHolder.getGson().fromJson(response, ResponseUser.class);
		// Other statuses change nothing and show no toast.
		if(responseObj != null && responseObj.getStatus() == 1){
			SharedPrefs.setUserInfo(activity, response);
			// The nickname shown comes from the server's reply, not from the text the user typed.
			activity.nickName = responseObj.getData().getUser().getNickName();
			activity.nicknameText.setText(activity.nickName);
			activity.setResult(activity.RESULT_OK);
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		ToastUtils.showToastSecondary("对不起，昵称修改失败");
	} 
}

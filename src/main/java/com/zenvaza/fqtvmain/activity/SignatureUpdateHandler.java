/*
 * Applies a signature update response. On status 1 it stores the raw response as user info, copies
 * the returned personality signature into the activity field and signText, and sets RESULT_OK.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

class SignatureUpdateHandler extends TextHttpResponseHandler {  
	final EditUserInfoActivity activity;
	SignatureUpdateHandler(EditUserInfoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) { 
		ResponseUser responseObj = GsonHolder.getGson().fromJson(response, ResponseUser.class);
		// Only a transport failure shows a toast; a status other than 1 is silent.
		if(responseObj != null && responseObj.getStatus() == 1){
			SharedPrefs.setUserInfo(activity, response);
			// The displayed text is taken from the server's reply, not from the submitted input.
			activity.personalitySignature = responseObj.getData().getUser().getPersonalitySignature();
			activity.signText.setText(activity.personalitySignature);
			activity.setResult(activity.RESULT_OK);
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		ToastUtils.showToastSecondary("对不起，签名修改失败");
	} 
}

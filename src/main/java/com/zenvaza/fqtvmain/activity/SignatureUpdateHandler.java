package com.zenvaza.fqtvmain.activity;

import com.a.a.a.ba;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import org.apache.http.Header;

class SignatureUpdateHandler extends ba {  
	final EditUserInfoActivity activity;
	SignatureUpdateHandler(EditUserInfoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void a(int respCode, Header[] arg1, String response) { 
		ResponseUser responseObj = GsonHolder.getGson().fromJson(response, ResponseUser.class);
		if(responseObj != null && responseObj.getStatus() == 1){
			// The raw response is saved as the new user info before the view is updated.
			SharedPrefs.setUserInfo(activity, response);
			activity.personalitySignature = responseObj.getData().getUser().getPersonalitySignature();
			activity.signText.setText(activity.personalitySignature);
			// Set only after a status 1 response, so the caller sees a change only on success.
			activity.setResult(activity.RESULT_OK);
		}
	}
	
	@Override
	public void a(int respCode, Header[] arg1, String response,
			Throwable throwable) {
		// On failure the old signature stays shown.
		ToastUtils.showToastSecondary("对不起，签名修改失败");
	} 
}

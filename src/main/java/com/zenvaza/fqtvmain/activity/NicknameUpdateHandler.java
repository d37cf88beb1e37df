package com.zenvaza.fqtvmain.activity;

import com.a.a.a.ba;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import org.apache.http.Header;

class NicknameUpdateHandler extends ba {  
	final EditUserInfoActivity activity;
	NicknameUpdateHandler(EditUserInfoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void a(int respCode, Header[] arg1, String response) { 
		ResponseUser responseObj = GsonHolder.getGson().fromJson(response, ResponseUser.class);
		if(responseObj != null && responseObj.getStatus() == 1){
			// The whole response is saved, then the nickname is read from the same parsed object.
			SharedPrefs.setUserInfo(activity, response);
			activity.nickName = responseObj.getData().getUser().getNickName();
			activity.nicknameText.setText(activity.nickName);
			// Only a status 1 response sets RESULT_OK; other statuses leave the result and text
			// unchanged.
			activity.setResult(activity.RESULT_OK);
		}
	}
	
	@Override
	public void a(int respCode, Header[] arg1, String response,
			Throwable throwable) {
		// Shows a toast only; the nickname text is not changed on failure.
		ToastUtils.showToastSecondary("对不起，昵称修改失败");
	} 
}

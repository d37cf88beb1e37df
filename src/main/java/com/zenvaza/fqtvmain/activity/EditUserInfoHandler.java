package com.zenvaza.fqtvmain.activity;

import com.a.a.a.ba;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import org.apache.http.Header;

class EditUserInfoHandler extends ba {  
	final EditUserInfoActivity activity;
	EditUserInfoHandler(EditUserInfoActivity activity){ 
		this.activity = activity;
	}
	
	@Override
	public void a(int respCode, Header[] arg1, String response) { 
		ResponseUser responseObj = GsonHolder.getGson().fromJson(response, ResponseUser.class);
		if(responseObj != null && responseObj.getStatus() == 1){
			// Stores the raw response string as the saved user info.
			SharedPrefs.setUserInfo(activity, response);
			
			// Drops the cached entry for the photo URL before displaying it, so the display call
			// loads it again.
			FQTVApplication.getInstance().removeCachedImage(responseObj.getData().getUser().getPhoto());
			FQTVApplication.getInstance().displaySmallImage(responseObj.getData().getUser().getPhoto(), activity.headImage);
			// RESULT_OK tells the caller that the user info changed.
			activity.setResult(activity.RESULT_OK);
		}
	}
	
	@Override
	public void a(int respCode, Header[] arg1, String response,
			Throwable throwable) {
		// The failure text says the nickname change failed, even though this handler updates the
		// photo.
		ToastUtils.showToastSecondary("对不起，昵称修改失败");
	} 
}

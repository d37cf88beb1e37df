/*
 * Finishes a feedback submission. The loading dialog is closed on both success and failure. Only a
 * status of 1 shows the success toast and clears the activity's inputs.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseBase;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

class FeedbackResponseHandler extends TextHttpResponseHandler {  
	final FeedBackActivity activity;
	
	FeedbackResponseHandler(FeedBackActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) { 
		activity.dismissLoadingDialog();
		ResponseBase responseObj = GsonHolder.getGson().fromJson(response, ResponseBase.class);
		// Any other status leaves the inputs filled and shows no message, so the user can submit
		// again.
		if(responseObj != null && responseObj.getStatus() == 1){
			ToastUtils.showToastSecondary("提交成功");
			activity.clearInputs();
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		ToastUtils.showToastSecondary("对不起，提交失败！");
		activity.dismissLoadingDialog();
	} 
}

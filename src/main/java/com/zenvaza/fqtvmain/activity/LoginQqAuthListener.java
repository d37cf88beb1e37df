/*
 * Handles the QQ OAuth result that LoginQqClickListener starts. Errors and cancellation close the
 * loading dialog and show a toast. On success, the token and openid are read from the bundle and
 * the share service fetches the QQ profile, which LoginQqDataListener receives.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class LoginQqAuthListener implements SocializeListeners.UMAuthListener {

    final LoginQqClickListener parent;

    LoginQqAuthListener(LoginQqClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SocializeException error, SHARE_MEDIA platform) {
        parent.activity.dismissLoadingDialog();
        ToastUtils.showToast("授权失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        parent.activity.dismissLoadingDialog();
        ToastUtils.showToast("取消授权");
    }

    @Override
    public void onComplete(Bundle value, SHARE_MEDIA platform) {
        // The variable uid holds the access_token value. LoginQqDataListener stores it as its
        // accessToken.
        String uid = value.getString("access_token");
        String openId = value.getString("openid");
        // The loading dialog stays open while the profile request runs.
        parent.activity.shareService.getPlatformInfo(parent.activity, SHARE_MEDIA.QQ, new LoginQqDataListener(this, uid, openId));
    }
}

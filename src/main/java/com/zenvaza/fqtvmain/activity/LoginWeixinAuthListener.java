/*
 * Handles the Weixin OAuth result that LoginWeixinClickListener starts. Error and cancel close the
 * loading dialog, each with its own toast. On success, the share service fetches the Weixin
 * profile, and LoginWeixinDataListener receives it together with the token and openid.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class LoginWeixinAuthListener implements SocializeListeners.UMAuthListener {

    final LoginWeixinClickListener parent;

    LoginWeixinAuthListener(LoginWeixinClickListener parent) {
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
        // A null bundle or an empty uid counts as failure.
        if (value != null && !TextUtils.isEmpty(value.getString("uid"))) {
            // The uid key only decides this branch. The value passed on as the token is
            // access_token.
            String uid = value.getString("access_token");
            String openId = value.getString("openid");
            // The loading dialog stays open until the data listener or the server response closes
            // it.
            parent.activity.shareService.getPlatformInfo(parent.activity, SHARE_MEDIA.WEIXIN, new LoginWeixinDataListener(this, uid, openId));
        } else {
            parent.activity.dismissLoadingDialog();
            ToastUtils.showToast("授权失败");
        }
    }
}

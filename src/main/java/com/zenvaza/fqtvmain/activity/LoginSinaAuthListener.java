/*
 * Handles the Sina OAuth result that LoginSinaClickListener starts. A bundle with a non-empty uid
 * passes control back to LoginActivity.authorize with the platform. A missing bundle, an empty uid
 * or an error closes the loading dialog and shows an authorization-failed toast.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class LoginSinaAuthListener implements SocializeListeners.UMAuthListener {

    final LoginSinaClickListener parent;

    LoginSinaAuthListener(LoginSinaClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onError(SocializeException error, SHARE_MEDIA platform) {
        parent.activity.dismissLoadingDialog();
        ToastUtils.showToast("授权失败");
    }

    @Override
    public void onComplete(Bundle value, SHARE_MEDIA platform) {
        if (value != null && !TextUtils.isEmpty(value.getString("uid"))) {
            // The bundle's values are not read here, because authorize receives only the platform.
            parent.activity.authorize(platform);
        } else {
            parent.activity.dismissLoadingDialog();
            ToastUtils.showToast("授权失败");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        // Cancelling closes the dialog without a toast, unlike the QQ and Weixin listeners.
        parent.activity.dismissLoadingDialog();
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }
}

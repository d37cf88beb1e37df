package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.umeng.socialize.bean.p;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.e.a_2;

class LoginSinaAuthListener implements SocializeListeners.UMAuthListener {

    final LoginSinaClickListener parent;

    LoginSinaAuthListener(LoginSinaClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(a_2 error, p platform) {
        // Hides the dialog opened by the click listener and shows a toast.
        parent.activity.dismissLoadingDialog();
        ToastUtils.showToast("授权失败");
    }

    @Override
    public void a(Bundle value, p platform) {
        // A non-empty uid is required before authorize(platform) runs. Otherwise the dialog is
        // hidden and a toast is shown.
        if (value != null && !TextUtils.isEmpty(value.getString("uid"))) {
            parent.activity.authorize(platform);
        } else {
            parent.activity.dismissLoadingDialog();
            ToastUtils.showToast("授权失败");
        }
    }

    @Override
    public void b(p platform) {
        // Hides the dialog with no toast.
        parent.activity.dismissLoadingDialog();
    }

    @Override
    public void a(p platform) {
    }
}

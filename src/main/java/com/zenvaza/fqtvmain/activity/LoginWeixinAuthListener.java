package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.umeng.socialize.bean.p;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.e.a_2;

class LoginWeixinAuthListener implements SocializeListeners.UMAuthListener {

    final LoginWeixinClickListener parent;

    LoginWeixinAuthListener(LoginWeixinClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(p platform) {
    }

    @Override
    public void a(a_2 error, p platform) {
        // Hides the dialog opened by the click listener and shows a toast.
        parent.activity.dismissLoadingDialog();
        ToastUtils.showToast("授权失败");
    }

    @Override
    public void b(p platform) {
        // Hides the dialog opened by the click listener and shows a toast.
        parent.activity.dismissLoadingDialog();
        ToastUtils.showToast("取消授权");
    }

    @Override
    public void a(Bundle value, p platform) {
        // uid only gates this step. The values carried into the user-data request are access_token
        // and openid.
        if (value != null && !TextUtils.isEmpty(value.getString("uid"))) {
            String uid = value.getString("access_token");
            String openId = value.getString("openid");
            parent.activity.shareService.a(parent.activity, p.WEIXIN, new LoginWeixinDataListener(this, uid, openId));
        } else {
            parent.activity.dismissLoadingDialog();
            ToastUtils.showToast("授权失败");
        }
    }
}

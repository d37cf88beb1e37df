package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.umeng.socialize.bean.p;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.e.a_2;

class LoginQqAuthListener implements SocializeListeners.UMAuthListener {

    final LoginQqClickListener parent;

    LoginQqAuthListener(LoginQqClickListener parent) {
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
        // The access token is held under the name uid. It is passed with openid to the user-data
        // request that follows.
        String uid = value.getString("access_token");
        String openId = value.getString("openid");
        parent.activity.shareService.a(parent.activity, p.QQ, new LoginQqDataListener(this, uid, openId));
    }
}

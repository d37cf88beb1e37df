/*
 * Starts Weixin login on click by showing the loading dialog and running OAuth with
 * LoginWeixinAuthListener. Unlike the QQ and Sina listeners, it sets no SSO handler.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

class LoginWeixinClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginWeixinClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingDialog();
        activity.shareService.doOauthVerify(activity, SHARE_MEDIA.WEIXIN, new LoginWeixinAuthListener(this));
    }
}

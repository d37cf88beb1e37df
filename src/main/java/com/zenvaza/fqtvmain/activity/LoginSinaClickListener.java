/*
 * Starts Sina login on click. It shows the loading dialog, sets a new SinaSsoHandler on the share
 * service config and runs OAuth with LoginSinaAuthListener.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.SinaSsoHandler;

class LoginSinaClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginSinaClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingDialog();
        // Each click sets a fresh handler, which replaces the one set before.
        activity.shareService.getConfig().setSsoHandler(
                new SinaSsoHandler());

        activity.shareService.doOauthVerify(activity, SHARE_MEDIA.SINA, new LoginSinaAuthListener(this));
    }
}

/*
 * Starts QQ login on click. It shows the loading dialog, registers a QQ SSO handler built from the
 * application's QQ app id and key, and then begins OAuth with LoginQqAuthListener.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMQQSsoHandler;

class LoginQqClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginQqClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This dialog is closed later by the auth listener, the data listener or the login
        // response handler.
        activity.showLoadingDialog();
        UMQQSsoHandler SsoID = new UMQQSsoHandler(activity,
                FQTVApplication.getInstance().getQqAppId(), FQTVApplication.getInstance().getQqAppKey());
        SsoID.addToSocialSDK();

        activity.shareService.doOauthVerify(activity, SHARE_MEDIA.QQ, new LoginQqAuthListener(this));
    }
}

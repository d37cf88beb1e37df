package com.zenvaza.fqtvmain.activity;

import android.view.View;

import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.umeng.socialize.bean.p;
import com.umeng.socialize.sso.v;

class LoginQqClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginQqClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This dialog is dismissed later by the auth or data listener on cancel or error, or by
        // the login response handler.
        activity.showLoadingDialog();
        v SsoID = new v(activity,
                FQTVApplication.getInstance().getQqAppId(), FQTVApplication.getInstance().getQqAppKey());
        SsoID.d();

        activity.shareService.a(activity, p.QQ, new LoginQqAuthListener(this));
    }
}

package com.zenvaza.fqtvmain.activity;

import android.view.View;

import com.umeng.socialize.bean.p;
import com.umeng.socialize.sso.o;

class LoginSinaClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginSinaClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is hidden by the auth listener on cancel or failure, or by the login flow.
        activity.showLoadingDialog();
        activity.shareService.c().a(
                new o());

        activity.shareService.a(activity, p.SINA, new LoginSinaAuthListener(this));
    }
}

/*
 * Closes the login screen by finishing the activity it was built with whenever the bound view is
 * clicked.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

class LoginCloseListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginCloseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

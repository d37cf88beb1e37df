/*
 * Closes the about screen by finishing the activity it was built with whenever the bound view is
 * clicked.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

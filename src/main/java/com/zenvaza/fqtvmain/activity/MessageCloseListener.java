/*
 * Closes the message screen by finishing the activity it was built with whenever the bound view is
 * clicked.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

class MessageCloseListener implements View.OnClickListener {
    final MessageActivity activity;

    MessageCloseListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

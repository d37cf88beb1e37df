/*
 * Turns a click on the negative button into a call to the builder's negative listener, passing the
 * dialog and BUTTON_NEGATIVE; it looks up the listener at click time.
 */
package com.zenvaza.fqtvmain.dialog;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final CheckDialog.Builder builder;
    private final CheckDialog dialog;

    NegativeClickListener(CheckDialog.Builder builder, CheckDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        builder.negativeListener.onClick(dialog,
                DialogInterface.BUTTON_NEGATIVE);
    }
}

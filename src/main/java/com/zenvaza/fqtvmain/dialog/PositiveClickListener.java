/*
 * Turns a click on the positive button into a call to the builder's positive listener, passing the
 * dialog and BUTTON_POSITIVE; it looks up the listener at click time.
 */
package com.zenvaza.fqtvmain.dialog;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final CheckDialog.Builder builder;
    private final CheckDialog dialog;

    PositiveClickListener(CheckDialog.Builder builder, CheckDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        builder.positiveListener.onClick(dialog,
                DialogInterface.BUTTON_POSITIVE);
    }
}

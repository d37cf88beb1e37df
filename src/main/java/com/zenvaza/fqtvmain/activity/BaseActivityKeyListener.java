/*
 * Dialog key listener that finishes the owning BaseActivity when Back is pressed while the dialog
 * holds key focus.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BaseActivityKeyListener implements DialogInterface.OnKeyListener {

    final BaseActivity activity;

    BaseActivityKeyListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the initial Back press, not its repeats, finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
            activity.finish();
        // Returning false leaves the key unconsumed, so the dialog still gets its own Back
        // handling after finish() is called.
        return false;
    }
}

package com.zenvaza.fqtvmain.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BaseActivityKeyListener implements DialogInterface.OnKeyListener {

    final BaseActivity activity;

    BaseActivityKeyListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 is Back; only the initial press, not repeats, finishes the activity.
        if ((keyCode == 4) && (event.getRepeatCount() == 0))
            activity.finish();
        return false;
    }
}

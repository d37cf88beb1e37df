/*
 * Dialog button handler for SettingActivity that only dismisses the dialog, whichever button was
 * pressed.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.DialogInterface;

class SettingDialogDismissListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    SettingDialogDismissListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

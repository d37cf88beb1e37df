package com.zenvaza.fqtvmain.activity;

import android.widget.CompoundButton;

import cn.jpush.android.api.d_2;

import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

class SettingNotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final SettingActivity activity;

    SettingNotificationSwitchListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    /**
     * Calls d_2.b only when turning on and d_2.d is true, and d_2.c only when turning off and
     * d_2.d is false. The preference is saved either way.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (d_2.d(FQTVApplication.getInstance()))

                d_2.b(FQTVApplication.getInstance());
        } else {
            if (!d_2.d(FQTVApplication.getInstance()))

                d_2.c(FQTVApplication.getInstance());
        }
        SharedPrefs.setPushTip(activity, isChecked);
    }
}

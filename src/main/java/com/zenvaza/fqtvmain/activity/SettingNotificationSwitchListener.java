package com.zenvaza.fqtvmain.activity;

import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

class SettingNotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final SettingActivity activity;

    SettingNotificationSwitchListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    /**
     * Calls resumePush only when turning on and isPushStopped is true, and stopPush only when
     * turning off and isPushStopped is false. The preference is saved either way.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (JPushInterface.isPushStopped(FQTVApplication.getInstance()))

                JPushInterface.resumePush(FQTVApplication.getInstance());
        } else {
            if (!JPushInterface.isPushStopped(FQTVApplication.getInstance()))

                JPushInterface.stopPush(FQTVApplication.getInstance());
        }
        SharedPrefs.setPushTip(activity, isChecked);
    }
}

package com.zenvaza.fqtvmain.activity;

import android.widget.CompoundButton;

import com.zenvaza.fqtvmain.prefs.SharedPrefs;

class SettingPushCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SettingActivity activity;

    SettingPushCheckListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    /**
     * Stores the checked state through SharedPrefs.setVideoPlayIsWiFi; nothing else changes.
     */
    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
        SharedPrefs.setVideoPlayIsWiFi(activity, isChecked);
    }
}

/*
 * Saves SettingActivity's Wi-Fi-only playback switch each time it flips, using the activity as the
 * Context for the preference write. The video page's startPlayback reads that stored value before
 * it plays.
 */
package com.zenvaza.fqtvmain.activity;

import android.widget.CompoundButton;

import com.zenvaza.fqtvmain.prefs.SharedPrefs;

class SettingWifiPlayCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SettingActivity activity;

    SettingWifiPlayCheckListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    /**
     * Stores the checked state through SharedPrefs.setVideoPlayIsWiFi; nothing else changes.
     */
    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
        SharedPrefs.setVideoPlayIsWiFi(activity, isChecked);
    }
}

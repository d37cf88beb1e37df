/*
 * Logs the user out when the dialog button is clicked. It blanks the stored login result, open id,
 * platform, token and user info, resets the user id to 0, re-enables circle refresh, empties
 * FollowCache, and then opens HomeActivity.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.follow.FollowCache;

class SettingLogoutClickListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    SettingLogoutClickListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        SharedPrefs.setLoginResult(activity, "");
        SharedPrefs.setOpenId(activity, "");
        SharedPrefs.setLoginPlatform(activity, "");
        SharedPrefs.setAccessToken(activity, "");
        SharedPrefs.setUserId(activity, 0);
        SharedPrefs.setUserInfo(activity, "");
        SharedPrefs.setCircleRefreshEnable(activity, true);
        FollowCache.clear();

        // SettingActivity itself is not finished here; HomeActivity is started on top of it.
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
    }
}

/*
 * Receives profile data after authorization and forwards the access token, uid, avatar URL and
 * screen name to LoginActivity.loginToServer, using the Sina login platform value, which starts
 * the app-server login.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.constant.StringConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class LoginDataListener implements SocializeListeners.UMDataListener {
    final LoginActivity activity;

    LoginDataListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(int status, Map<String, Object> info) {
        // Status is not checked; only a non-null map proceeds. All four keys must be present.
        if (info != null) {
            String accessToken = info.get("access_token").toString();
            // The uid value is passed on as the open id.
            String openId = info.get("uid").toString();
            String headImgUrl = info.get("profile_image_url").toString();
            String userName = info.get("screen_name").toString();

            // The loading dialog stays open here. It is closed by the server response handler.
            activity.loginToServer(accessToken, openId, headImgUrl, userName, StringConfig.getSinaLoginPlatform());
        }
    }
}

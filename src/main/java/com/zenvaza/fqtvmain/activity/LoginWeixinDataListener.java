/*
 * Receives the Weixin profile and ends the chain by calling loginToServer. It passes the token and
 * openid from authorization, the avatar and nickname from the map, and the Weixin platform value.
 */
package com.zenvaza.fqtvmain.activity;

import android.util.Log;

import com.zenvaza.fqtvmain.constant.StringConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class LoginWeixinDataListener implements SocializeListeners.UMDataListener {

    final LoginWeixinAuthListener parent;

    private final String accessToken;
    private final String openId;

    LoginWeixinDataListener(LoginWeixinAuthListener parent, String accessToken, String openId) {
        this.parent = parent;
        this.accessToken = accessToken;
        this.openId = openId;
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(int status, Map<String, Object> info) {
        if (status == 200 && info != null) {
            // Weixin uses the headimgurl and nickname keys, not the profile_image_url and
            // screen_name keys used for QQ.
            String headImgUrl = info.get("headimgurl").toString();
            String userName = info.get("nickname").toString();

            parent.parent.activity.loginToServer(accessToken, openId, headImgUrl, userName, StringConfig.getWeixinLoginPlatform());
        } else {
            parent.parent.activity.dismissLoadingDialog();
            // Any status other than 200, or a null map, closes the dialog and writes the status to
            // the debug log under TestData. No toast is shown.
            Log.d("TestData", "发生错误\ufffd?" + status);
        }
    }
}

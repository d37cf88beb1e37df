/*
 * Last QQ step before the server call. With status 200 and a profile map, it reads the avatar URL
 * and screen name and calls loginToServer with the stored token and openid and the QQ platform
 * value. Any other result closes the loading dialog and shows the status code in a toast.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.constant.StringConfig;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

/**
 * Token and openid come from the authorization bundle. The profile map supplies only the avatar
 * and the name.
 */
class LoginQqDataListener implements SocializeListeners.UMDataListener {

    final LoginQqAuthListener parent;
    private final String accessToken;
    private final String openId;

    LoginQqDataListener(LoginQqAuthListener parent, String accessToken, String openId) {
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
            String headImgUrl = info.get("profile_image_url").toString();
            String userName = info.get("screen_name").toString();

            // parent.parent goes from this listener to the auth listener, then to the click
            // listener, which holds the activity.
            parent.parent.activity.loginToServer(accessToken, openId, headImgUrl, userName, StringConfig.getQqLoginPlatform());
        } else {
            parent.parent.activity.dismissLoadingDialog();
            ToastUtils.showToastSecondary("发生错误\ufffd?" + status);
        }
    }
}

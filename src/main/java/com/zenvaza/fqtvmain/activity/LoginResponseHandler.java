/*
 * Handles the app server's reply to a social login. On HTTP 200 with status 1, it saves the
 * session in SharedPrefs, refreshes FollowCache, enables circle refresh and finishes LoginActivity
 * with RESULT_OK. Any other reply only closes the loading dialog, and a failure also shows the
 * response body in a toast.
 */
package com.zenvaza.fqtvmain.activity;

import android.app.Activity;

import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;

import cz.msebera.android.httpclient.Header;

class LoginResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final LoginActivity activity;

    /**
     * These come from the third-party login and are written to SharedPrefs only when the server
     * accepts it.
     */
    private final String openId;
    private final String loginPlatform;
    private final String accessToken;

    LoginResponseHandler(LoginActivity activity, String openId, String loginPlatform, String accessToken) {
        this.activity = activity;
        this.openId = openId;
        this.loginPlatform = loginPlatform;
        this.accessToken = accessToken;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                  String responseBody) {
        // The dialog closes first, so a 200 reply whose status is not 1 still leaves it dismissed
        // while the screen stays open.
        activity.dismissLoadingDialog();
        if (statusCode == 200) {
            ResponseUser response = GsonHolder.getGson().fromJson(responseBody,
                    ResponseUser.class);
            if (response.getStatus() == 1) {
                // The raw response body is stored both as the login result and as the user info.
                SharedPrefs.setLoginResult(activity, responseBody);
                SharedPrefs.setOpenId(activity, openId);
                SharedPrefs.setLoginPlatform(activity, loginPlatform);
                SharedPrefs.setAccessToken(activity, accessToken);
                SharedPrefs.setUserId(activity, response.getData().getUser().getId().intValue());
                SharedPrefs.setUserInfo(activity, responseBody);
                // Follows are fetched again for the newly logged-in user before the screen closes.
                FollowCache.fetchFollows();
                ToastUtils.showToastSecondary("登录成功");
                SharedPrefs.setCircleRefreshEnable(FQTVApplication.getInstance(), true);
                // RESULT_OK is set before finish so that it reaches the activity that opened login
                // for a result.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                  String responseBody, Throwable e) {
        ToastUtils.showToastSecondary(responseBody);
        activity.dismissLoadingDialog();
    }
}

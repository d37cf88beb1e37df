/*
 * Lets the user log in through one of three social platforms. The click listeners receive this
 * activity, and authorize asks the social service for the chosen platform's user info, passing the
 * result to LoginDataListener. loginToServer then posts the token, openId, nickname, photo,
 * platform and device id to front/login. LoginResponseHandler receives the response and keeps
 * openId, platform and token. Platform authorization results come back through onActivityResult
 * and are forwarded to the matching single-sign-on handler.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.LinearLayout;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.umeng.socialize.controller.UMSocialService;

public class LoginActivity extends BaseActivity {

	/**
	 * Both authorize and onActivityResult use this one service, so the single-sign-on callback
	 * reaches the service that started the authorization.
	 */
	UMSocialService shareService = com.umeng.socialize.controller.UMServiceFactory
			.getUMSocialService("com.umeng.login");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initViews();
	}

	private void initViews() {
		LinearLayout qqLayout = (LinearLayout) this
				.findViewById(R.id.login_ll_qq);

		LinearLayout weiboLayout = (LinearLayout) this
				.findViewById(R.id.login_ll_weibo);

		LinearLayout weixinLayout = (LinearLayout) this
				.findViewById(R.id.login_ll_weixin);

		qqLayout.setOnClickListener(new LoginQqClickListener(LoginActivity.this));
		weiboLayout.setOnClickListener(new LoginSinaClickListener(
				LoginActivity.this));

		// The WeChat handler is registered with the app id and secret held by the application,
		// before its click listener can be used.
		com.umeng.socialize.weixin.controller.UMWXHandler weixinSupport = new com.umeng.socialize.weixin.controller.UMWXHandler(this,
				FQTVApplication.getInstance().getWechatAppId(), FQTVApplication
						.getInstance().getWechatAppSecret());
		weixinSupport.addToSocialSDK();
		weixinLayout.setOnClickListener(new LoginWeixinClickListener(
				LoginActivity.this));
		findViewById(R.id.game_tv_back).setOnClickListener(
				new LoginCloseListener(LoginActivity.this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// getSsoHandler returns null for request codes with no registered handler; those results
		// are ignored here.
		super.onActivityResult(requestCode, resultCode, data);
		// hand the result to the SSO handler registered for this request code
		com.umeng.socialize.sso.UMSsoHandler ssoHandler = shareService
				.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	final void authorize(com.umeng.socialize.bean.SHARE_MEDIA platform) {
		shareService.getPlatformInfo(this, platform, new LoginDataListener(LoginActivity.this));
	}

	final void loginToServer(String token, String openId, String photo,
			String nickName, String loginPlatform) {
		// The telephony device id is sent under the "mac" parameter.
		TelephonyManager tm = (TelephonyManager) getBaseContext()
				.getSystemService(TELEPHONY_SERVICE);
		RequestParams params = new RequestParams();
		params.add("openId", openId);
		params.add("loginPlatform", loginPlatform);
		params.add("token", token);
		params.add("nickname", nickName);
		params.add("photo", photo);
		params.add("mac", tm.getDeviceId());
		ApiClient.postWithParams(ApiClient.baseUrl + "front/login", params,
				new LoginResponseHandler(LoginActivity.this, openId,
						loginPlatform, token));
	}

}

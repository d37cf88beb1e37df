// Stand-in for the social SDK's UMWXHandler.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

	/**
	 * In this stub the context, appId and appSecret are dropped; the SDK's handler uses them to
	 * reach WeChat for sign-in and sharing.
	 */
	public UMWXHandler(Context context, String appId, String appSecret) {
	}

	/** 朋友圈 nothing to switch, as no WeChat app runs here. */
	public void setToCircle(boolean toCircle) {
	}
}

// Stand-in for the social SDK's UMQQSsoHandler.
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {

	/**
	 * In this stub the activity, appId and appKey are dropped; the SDK's handler uses them to sign
	 * in through QQ.
	 */
	public UMQQSsoHandler(Activity activity, String appId, String appKey) {
	}
}

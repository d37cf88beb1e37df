// Stand-in for the social SDK's QZoneSsoHandler.
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler extends UMSsoHandler {

	/**
	 * In this stub the activity, appId and appKey are dropped; the SDK's handler uses them to sign
	 * in through Qzone.
	 */
	public QZoneSsoHandler(Activity activity, String appId, String appKey) {
	}
}

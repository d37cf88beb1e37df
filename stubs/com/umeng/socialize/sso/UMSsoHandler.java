// Stand-in for the social SDK's UMSsoHandler. No platform app is installed here, so adding a
// handler and handing it an activity result do nothing.
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {

	public void addToSocialSDK() {
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}

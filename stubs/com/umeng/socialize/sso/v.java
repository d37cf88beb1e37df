// Stand-in for the social SDK's UMQQSsoHandler under its shrunk name.
package com.umeng.socialize.sso;

import android.app.Activity;

public class v extends af {

	public v(Activity activity, String appId, String appKey) {
	}
}

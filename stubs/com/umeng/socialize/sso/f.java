// Stand-in for the social SDK's QZoneSsoHandler under its shrunk name.
package com.umeng.socialize.sso;

import android.app.Activity;

public class f extends af {

	public f(Activity activity, String appId, String appKey) {
	}
}

// Stand-in for the social SDK's UMWXHandler under its shrunk name.
package com.umeng.socialize.weixin.a;

import android.content.Context;

import com.umeng.socialize.sso.af;

public class a_2 extends af {

	public a_2(Context context, String appId, String appSecret) {
	}

	/** setToCircle(boolean): 朋友圈 nothing to switch, as no WeChat app runs here. */
	public void d(boolean toCircle) {
	}
}

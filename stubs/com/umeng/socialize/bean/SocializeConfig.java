// Stand-in for the social SDK's SocializeConfig (UMSocialService.getConfig()). No SSO app runs
// here, so there is nothing to register and no handler ever claims an activity result.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

	public void setSsoHandler(UMSsoHandler handler) {
	}

	/** Always null here. */
	public UMSsoHandler getSsoHandler(int requestCode) {
		return null;
	}

	public void removePlatform(SHARE_MEDIA... platforms) {
	}
}

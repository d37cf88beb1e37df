// Stand-in for the social SDK's SocializeConfig (UMSocialService.c()). No SSO app runs here, so
// there is nothing to register and no handler ever claims an activity result.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

	/** setSsoHandler(UMSsoHandler) */
	public void a(UMSsoHandler handler) {
	}

	/** getSsoHandler(int requestCode): always null here. */
	public UMSsoHandler a(int requestCode) {
		return null;
	}

	/** removePlatform(SHARE_MEDIA...) */
	public void b(SHARE_MEDIA... platforms) {
	}
}

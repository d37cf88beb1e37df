// Stand-in for the social SDK's UMSocialService; the working local form is LocalSocialService.
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

public interface UMSocialService {

	void doOauthVerify(Activity activity, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener);

	void getPlatformInfo(Activity activity, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener);

	void postShare(Activity activity, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener);

	void openShare(Activity activity, boolean closeAfterShare);

	/** The SDK takes any UMediaObject; the app hands it share contents only. */
	void setShareMedia(BaseShareContent content);

	SocializeConfig getConfig();
}

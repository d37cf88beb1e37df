// Stand-in for the social SDK's UMSocialService with its shrunk member names; the working local
// form is LocalSocialService.
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

public interface UMSocialService {

	/** doOauthVerify(Context, SHARE_MEDIA, UMAuthListener) */
	void a(Activity activity, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener);

	/** getPlatformInfo(Context, SHARE_MEDIA, UMDataListener) */
	void a(Activity activity, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener);

	/** postShare(Context, SHARE_MEDIA, SnsPostListener) */
	void a(Activity activity, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener);

	/** openShare(Activity, boolean) */
	void a(Activity activity, boolean closeAfterShare);

	/** setShareMedia(UMediaObject) */
	void a(BaseShareContent content);

	/** getConfig() */
	SocializeConfig c();
}

// Stand-in implementation of the social SDK's UMSocialService: sign-in completes with a local
// identity for the chosen platform and shares report success, without any network. Callbacks
// arrive on the main thread, posted like the SDK's. The last share content, the last shared
// platform and the number of share-board openings are kept for inspection.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocalSocialService implements UMSocialService {

	private final String descriptor;
	private final SocializeConfig config = new SocializeConfig();
	private BaseShareContent shareContent;
	private SHARE_MEDIA sharedPlatform;
	private int shareBoardOpens;

	LocalSocialService(String descriptor) {
		this.descriptor = descriptor;
	}

	/** 本地身份 the local user id of a platform, e.g. "local-qq-user". */
	public static String localUserId(SHARE_MEDIA platform) {
		return "local-" + platform.name().toLowerCase(Locale.ROOT) + "-user";
	}

	@Override
	public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final SocializeListeners.UMAuthListener listener) {
		// No login page or SSO app is opened and the activity is unused. The SDK's doOauthVerify
		// hands off to the platform's authorization, while here onComplete always follows with
		// this fixed bundle.
		final Bundle value = new Bundle();
		value.putString("access_token", localUserId(platform) + "-token");
		value.putString("openid", localUserId(platform));
		value.putString("uid", localUserId(platform));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onStart(platform);
				listener.onComplete(value, platform);
			}
		});
	}

	@Override
	public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, final SocializeListeners.UMDataListener listener) {
		String nickname = "本地" + platform.name().toLowerCase(Locale.ROOT) + "用户";
		final Map<String, Object> info = new HashMap<String, Object>();
		if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
			info.put("headimgurl", "");
			info.put("nickname", nickname);
			info.put("openid", localUserId(platform));
		} else {
			info.put("profile_image_url", "");
			info.put("screen_name", nickname);
			info.put("access_token", localUserId(platform) + "-token");
			info.put("uid", localUserId(platform));
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onStart();
				listener.onComplete(200, info);
			}
		});
	}

	@Override
	public void postShare(Activity activity, final SHARE_MEDIA platform, final SocializeListeners.SnsPostListener listener) {
		sharedPlatform = platform;
		// Always reports status 200 without sending anything; the SDK's postShare sends to the
		// platform and can report failure.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onStart();
				listener.onComplete(platform, 200, new SocializeEntity(descriptor));
			}
		});
	}

	/** 分享面板 only counted; no board is shown here. */
	@Override
	public void openShare(Activity activity, boolean closeAfterShare) {
		shareBoardOpens++;
	}

	@Override
	public void setShareMedia(BaseShareContent content) {
		shareContent = content;
	}

	@Override
	public SocializeConfig getConfig() {
		return config;
	}

	public BaseShareContent getShareContent() {
		return shareContent;
	}

	public SHARE_MEDIA getSharedPlatform() {
		return sharedPlatform;
	}

	public int getShareBoardOpens() {
		return shareBoardOpens;
	}
}

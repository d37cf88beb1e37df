/*
 * Sends the follow, unfollow, praise and message-status requests to the server and holds the
 * downloaded android_download config entry. Each user action first passes ensureLogin, then hands
 * its reply to its own response handler, which reports back through ActionCallback. fetchConfig
 * requests the config, SystemConfigCallback stores it through setConfig, and isDownloadEnabled
 * reads it.
 */
package com.zenvaza.fqtvmain.follow;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.activity.LoginActivity;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.SystemConfig;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ConvertUtils;

public class FollowRequests {

	/**
	 * Receives the outcome of a user action; what the code and message mean depends on the handler
	 * that calls it.
	 */
	public static interface ActionCallback {

		public void onResult(int code, String message);
	}

	public static void followAuthor(int authorId, final int userId, Context ctx, final ActionCallback callback) {
		if (ensureLogin(ctx, userId)) {
			ApiClient.post(ApiClient.baseUrl + "front/users/" + userId + "/authors/" + authorId + "/follow",
					new AuthorFollowCallback(callback));
		}
	}

	public static void followGame(int gameId, int userId, Context ctx, final ActionCallback callback) {
		if (ensureLogin(ctx, userId)) {
			ApiClient.post(ApiClient.baseUrl + "front/users/" + userId + "/games/" + gameId + "/follow",
					new GameFollowCallback(callback));
		}
	}

	public static void unfollowAuthor(int authorId, int userId, Context ctx, final ActionCallback callback) {
		if (ensureLogin(ctx, userId)) {

			// Unfollowing uses DELETE on the same URL that following POSTs to.
			ApiClient.delete(ApiClient.baseUrl + "front/users/" + userId + "/authors/" + authorId + "/follow",
					new AuthorUnfollowCallback(callback));
		}
	}

	public static void unfollowGame(int gameId, int userId, Context ctx, final ActionCallback callback) {
		if (ensureLogin(ctx, userId)) {
			ApiClient.delete(ApiClient.baseUrl + "front/users/" + userId + "/games/" + gameId + "/follow",
					new GameUnfollowCallback(callback));
		}
	}

	public static void praiseVideo(int videoId, int userId, Context ctx, final ActionCallback callback) {
		if (ensureLogin(ctx, userId)) {
			RequestParams rp = new RequestParams();
			rp.put("userId", userId);
			ApiClient.postWithParams(ApiClient.baseUrl + "front/videos/" + videoId + "/praise", rp, new PraiseCallback(
					callback));
		}
	}

	/**
	 * A user id of 0 or below opens the login screen and returns false, so the caller sends no
	 * request.
	 */
	public static boolean ensureLogin(Context ctx, int userId) {
		boolean result = true;
		if (userId <= 0) {
			ctx.startActivity(new Intent(ctx, LoginActivity.class));
			result = false;
		}
		return result;
	}

	/**
	 * 标记一条消息为收到
	 */
	public static void markMessageReceived(int messageId) {
		// Both the stored user id and the message id must be nonzero, otherwise nothing is sent.
		if (SharedPrefs.getUserId(FQTVApplication.getInstance()) != 0 && messageId != 0) {
			ApiClient.get(
					ApiClient.baseUrl + "front/messages/" + messageId + "/users/"
							+ SharedPrefs.getUserId(FQTVApplication.getInstance()) + "/receive",
					new MessageReceiveCallback());
		}
	}

	/**
	 * 标记一条消息为已读
	 */
	public static void markMessageOpened(int messageId) {
		if (SharedPrefs.getUserId(FQTVApplication.getInstance()) != 0 && messageId != 0) {
			ApiClient.get(
					ApiClient.baseUrl + "front/messages/" + messageId + "/users/"
							+ SharedPrefs.getUserId(FQTVApplication.getInstance()) + "/open",
					new MessageOpenCallback());
		}
	}

	static SystemConfig config;

	/**
	 * @return the config
	 */
	public static SystemConfig getConfig() {
		return config;
	}

	/**
	 * @param config
	 *            the config to set
	 */
	public static void setConfig(SystemConfig config) {
		FollowRequests.config = config;
	}

	/**
	 * 检查是否有可用更新版本
	 */
	public static boolean isDownloadEnabled(Context ctx) {
		boolean result = false;
		// With no config yet, this call starts a fetch and returns false; later calls see the
		// config once SystemConfigCallback stores it.
		if (config == null) {
			fetchConfig(ctx);
		} else {
			// True when the value is not 1, or when the app's version code differs from ext read
			// as an int (0 if it can't be parsed). With value 1 and ext 12, version 12 gives false
			// and version 13 gives true.
			if (!"1".equals(getConfig().getVal())
					|| ConvertUtils.getVersionCode(ctx) != ConvertUtils.stringToInt(FollowRequests.getConfig().getExt(),
							0)) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * 获取最新的配置
	 */
	public static void fetchConfig(Context ctx) {
		ApiClient.get(ApiClient.baseUrl + "configs", new SystemConfigCallback(ctx));
	}
}

/*
 * Stores the app's settings and cached JSON in one private preferences file named by FILE_NAME.
 * Every getter opens that file through prefs(context), and every setter writes through one of the
 * put helpers. Writes use apply, so a setter returns at once and the value is saved in the
 * background, yet a getter called right after already sees it. Keys never written fall back to
 * their defaults, so a fresh install reads as logged out, no cached home data, play multiple 1,
 * push on, Wi-Fi-only off and no pending circle refresh.
 */
package com.zenvaza.fqtvmain.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and cached answers, all in one preferences file.
 */
public class SharedPrefs {

	private static final String FILE_NAME = "fqtv";

	/**
	 * Any context works, because the same file name and mode give the same shared instance, so
	 * callers may pass an activity or the application.
	 */
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Each call opens its own editor and applies it, so two setters in a row are two separate
	 * writes, not one atomic change.
	 */
	private static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	private static void putBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	private static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).apply();
	}

	// 用户 id, 0 = not logged in
	public static int getUserId(Context context) {
		return prefs(context).getInt("userId", 0);
	}

	public static void setUserId(Context context, int userId) {
		putInt(context, "userId", userId);
	}

	// 用户信息 raw user JSON of login / follow count / edit answers, "" when logged out
	public static String getUserInfo(Context context) {
		return prefs(context).getString("userInfo", "");
	}

	public static void setUserInfo(Context context, String userInfo) {
		putString(context, "userInfo", userInfo);
	}

	/**
	 * This class has no getter for the login result, open id, platform or token; each keeps its
	 * value until a setter overwrites it.
	 */
	public static void setLoginResult(Context context, String loginResult) {
		putString(context, "loginResult", loginResult);
	}

	public static void setOpenId(Context context, String openId) {
		putString(context, "openId", openId);
	}

	public static void setLoginPlatform(Context context, String loginPlatform) {
		putString(context, "loginPlatform", loginPlatform);
	}

	public static void setAccessToken(Context context, String accessToken) {
		putString(context, "accessToken", accessToken);
	}

	// 首页数据 raw home JSON, "" until the home page loaded once
	public static String getHomeData(Context context) {
		return prefs(context).getString("homeData", "");
	}

	public static void setHomeData(Context context, String homeData) {
		putString(context, "homeData", homeData);
	}

	// 系统配置 raw configs JSON
	public static void setSystemConfig(Context context, String systemConfig) {
		putString(context, "systemConfig", systemConfig);
	}

	// 播放倍数 multiplier of the shown play counts
	public static int getPlayMultiple(Context context) {
		// Defaults to 1, so a count multiplied by it stays unchanged until a value is stored.
		return prefs(context).getInt("playMultiple", 1);
	}

	public static void setPlayMultiple(Context context, int playMultiple) {
		putInt(context, "playMultiple", playMultiple);
	}

	// 推送提示 push notifications on
	public static boolean getPushTip(Context context) {
		// Defaults to true, so pushes count as on until the user turns them off.
		return prefs(context).getBoolean("pushTip", true);
	}

	public static void setPushTip(Context context, boolean pushTip) {
		putBoolean(context, "pushTip", pushTip);
	}

	// 仅WiFi播放 setting switch "play video only on Wi-Fi"
	public static boolean getVideoPlayIsWiFi(Context context) {
		return prefs(context).getBoolean("videoPlayIsWiFi", false);
	}

	public static void setVideoPlayIsWiFi(Context context, boolean videoPlayIsWiFi) {
		putBoolean(context, "videoPlayIsWiFi", videoPlayIsWiFi);
	}

	// 圈子刷新 the circle tab reloads once when it next shows (set after login/logout and follows)
	public static boolean getCircleRefreshEnable(Context context) {
		return prefs(context).getBoolean("circleRefreshEnable", false);
	}

	public static void setCircleRefreshEnable(Context context, boolean circleRefreshEnable) {
		putBoolean(context, "circleRefreshEnable", circleRefreshEnable);
	}
}

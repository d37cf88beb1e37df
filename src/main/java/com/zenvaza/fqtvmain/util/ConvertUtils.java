/*
 * Static helpers that do not throw on bad input. Number conversions fall back to a default the
 * caller passes in. Dates are formatted with a new SimpleDateFormat on each call. Package data
 * comes from the package manager, with 0 or null when the package cannot be found; getMetaData
 * reaches it through the application singleton, so it needs no context argument.
 */
package com.zenvaza.fqtvmain.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zenvaza.fqtvmain.application.FQTVApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions with defaults, dates for display and package information.
 */
public class ConvertUtils {

	/**
	 * 日期 epoch milliseconds as e.g. 2016-03-08.
	 */
	public static String formatDate(long time) {
		// A new formatter for each call keeps this usable from any thread, since SimpleDateFormat
		// is not thread-safe; the device's default time zone applies.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
	}

	/**
	 * 日期时间 epoch milliseconds as e.g. 2016-03-08 14:05.
	 */
	public static String formatDateTime(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
	}

	/**
	 * A Number gives its int value, a String or CharSequence its parsed number; anything else
	 * (null, text that is no number) gives defaultValue.
	 */
	public static int objectToInt(Object value, int defaultValue) {
		if (value instanceof Number) {
			// Fractions are cut toward zero and longs outside the int range wrap around, e.g. 3.9
			// gives 3.
			return ((Number) value).intValue();
		}
		if (value instanceof CharSequence) {
			// e.g. " 42 " gives 42, while "4.5" and "" give defaultValue.
			return stringToInt(value.toString(), defaultValue);
		}
		return defaultValue;
	}

	/**
	 * value.toString(), or defaultValue for null.
	 */
	public static String objectToString(Object value, String defaultValue) {
		return value == null ? defaultValue : value.toString();
	}

	/**
	 * The trimmed text parsed as an int, or defaultValue for null or non-numbers.
	 */
	public static int stringToInt(String value, int defaultValue) {
		if (value == null) {
			return defaultValue;
		}
		try {
			// trim drops surrounding spaces, but parseInt still rejects decimals and values beyond
			// the int range, and those also give defaultValue.
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * 版本号 versionCode of this app from the package manager (0 if unknown).
	 */
	@SuppressWarnings("deprecation")
	public static int getVersionCode(Context context) {
		try {
			// Flags 0 asks for no extra package data; versionCode is the deprecated int field,
			// hence the suppressed warning.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * Application meta-data value of the manifest (e.g. UMENG_CHANNEL) as text, null if absent.
	 */
	public static String getMetaData(String key) {
		FQTVApplication app = FQTVApplication.getInstance();
		try {
			ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			// A non-string value goes through toString, e.g. the integer 1001 gives "1001"; a
			// missing key gives null through objectToString.
			return metaData == null ? null : objectToString(metaData.get(key), null);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}

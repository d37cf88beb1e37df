/*
 * Runs the one-time set-up on the first screen that calls configure. A static flag makes the crash
 * handler install and replay earlier reports only once per process, using the application context.
 */
package com.zenvaza.fqtvmain.activity;

import android.app.Activity;

import com.zenvaza.fqtvmain.application.CrashHandler;

/**
 * Set-up every screen does at its start.
 */
public class ActivityConfigurer {

	private static boolean crashHandlerReady = false;

	public static void configure(Activity activity) {
		// 崩溃日志 install the crash handler once and load reports of earlier crashes (shown by
		// ErrorActivity)
		if (!crashHandlerReady) {
			// The flag is set before init, so if init throws, later screens do not try again.
			crashHandlerReady = true;
			CrashHandler.getInstance().init(activity.getApplicationContext());
			CrashHandler.getInstance().processPendingReports();
		}
	}
}

/*
 * Builds every toast from the application singleton, not the caller's context, so a toast does not
 * depend on the screen that asked for it. showToastAboveView positions a short toast relative to
 * where a view sits on screen.
 */
package com.zenvaza.fqtvmain.util;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.zenvaza.fqtvmain.application.FQTVApplication;

/**
 * 提示 toasts shown with the application context, so any thread with a looper may call them.
 */
public class ToastUtils {

	/**
	 * 长提示 long toast, for errors the user should read.
	 */
	public static void showToast(String text) {
		Toast.makeText(FQTVApplication.getInstance(), text, Toast.LENGTH_LONG).show();
	}

	/**
	 * 短提示 short toast, the usual one.
	 */
	public static void showToastSecondary(String text) {
		Toast.makeText(FQTVApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Short toast placed offset pixels above the top of view (在视图上方显示).
	 */
	public static void showToastAboveView(String text, View view, int offset) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		Toast toast = Toast.makeText(FQTVApplication.getInstance(), text, Toast.LENGTH_SHORT);
		// The y offset from the screen top is the view's top minus offset, e.g. a view at y 900
		// with offset 120 puts the toast at 780.
		toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location[1] - offset);
		toast.show();
	}
}

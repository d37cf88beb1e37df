// Stand-in for the push SDK's JPushInterface entry points under their shrunk name: no push
// connection is made; only the stopped flag is kept.
package cn.jpush.android.api;

import android.content.Context;

public final class d_2 {

	private static boolean stopped;

	private d_2() {
	}

	/** setDebugMode(boolean) */
	public static void a(boolean debug) {
	}

	/** init(Context) */
	public static void a(Context context) {
	}

	/** resumePush(Context) */
	public static void b(Context context) {
		stopped = false;
	}

	/** stopPush(Context) */
	public static void c(Context context) {
		stopped = true;
	}

	/** isPushStopped(Context) */
	public static boolean d(Context context) {
		return stopped;
	}
}

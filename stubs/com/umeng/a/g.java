// Stand-in for the analytics SDK's MobclickAgent under its shrunk name; nothing is counted here.
package com.umeng.a;

import android.content.Context;

public final class g {

	private g() {
	}

	/** onPause(Context) */
	public static void a(Context context) {
	}

	/** onResume(Context) */
	public static void b(Context context) {
	}
}

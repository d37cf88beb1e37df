// Stand-in for the update SDK's BDAutoUpdateSDK under its shrunk name; the app's own version check
// runs separately, so the silent update does nothing here.
package com.baidu.autoupdatesdk;

import android.content.Context;

public final class c_2 {

	private c_2() {
	}

	/** silenceUpdateAction(Context) */
	public static void a(Context context) {
	}
}

// Stand-in for the update SDK's BDAutoUpdateSDK; the app's own version check runs separately, so
// the silent update does nothing here.
package com.baidu.autoupdatesdk;

import android.content.Context;

public final class BDAutoUpdateSDK {

	private BDAutoUpdateSDK() {
	}

	public static void silenceUpdateAction(Context context) {
	}
}

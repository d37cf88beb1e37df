/*
 * Checks that the application's onCreate sets up the image loader and push, and that a start after
 * push was turned off in the preferences stops push.
 */
package com.zenvaza.fqtvmain.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 应用启动 The application class starts: image loader and push are set up. */
@RunWith(RobolectricTestRunner.class)
public class FQTVApplicationTest {

	@Test
	public void onCreateSetsUpImageLoaderAndPush() {
		FQTVApplication app = (FQTVApplication) RuntimeEnvironment.getApplication();
		assertSame(app, FQTVApplication.getInstance());
		assertTrue(app.getImageLoader().isInited());
		assertFalse(cn.jpush.android.api.JPushInterface.isPushStopped(app));

		// 用户关闭推送后启动 a start after the user turned push off stops it
		SharedPrefs.setPushTip(app, false);
		// Calling onCreate again reruns setup with the preference now false.
		app.onCreate();
		assertTrue(cn.jpush.android.api.JPushInterface.isPushStopped(app));
		// Push is resumed so that the stopped state does not leak into later tests.
		cn.jpush.android.api.JPushInterface.resumePush(app);
	}
}

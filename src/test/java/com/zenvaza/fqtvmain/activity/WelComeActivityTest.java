/*
 * Starts the app from its launcher intent: the splash must hand over to Home and finish without
 * logging device identifiers, and Home must offer a newer version from the server and load the
 * signed-in user's follows. The server store, the saved user id and the emptied follow caches are
 * set up before launch so that Home's first requests see them.
 */
package com.zenvaza.fqtvmain.activity;

import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.nextStarted;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import fqtvserver.ReplacementServer;

/** 启动 The launcher's splash hands over to Home, which checks the version and loads the follows. */
@RunWith(RobolectricTestRunner.class)
public class WelComeActivityTest {

	@Test
	public void splashOpensHomeThatOffersNewerVersionAndLoadsFollows() throws Exception {
		ReplacementServer server = freshServer();
		JsonObject version = new JsonObject();
		version.addProperty("channel", "fqtv");
		// A version record for the fqtv channel whose description must appear in Home's update
		// dialog.
		version.addProperty("version", 2);
		version.addProperty("url", "files/apk/fqtv.apk");
		version.addProperty("description", "第二版：更快更稳");
		synchronized (server.store) {
			server.store.versions.add(version);
		}
		Application app = RuntimeEnvironment.getApplication();
		// A saved user id makes Home fetch that user's follows.
		SharedPrefs.setUserId(app, 1);
		// Nulled caches let the waitFor below tell when Home has loaded them.
		FollowCache.setAuthors(null);
		FollowCache.setGames(null);

		Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// Two seconds of idling let the splash's delay pass so it starts Home.
		idle(2000);
		Intent home = nextStarted(splash);
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// 不记设备标识 the device's identifiers are not written to the log
		for (String tag : new String[] { "DeviceId", "imsi ", "ANDROID_ID", "mac" })
			assertTrue(ShadowLog.getLogsForTag(tag).isEmpty());

		launch(home);
		// Both results come from server replies, so the test waits for the dialog and the author
		// cache together.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && FollowCache.getAuthors() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("第二版：更快更稳", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// User 1 follows authors 1 and 3 and game 1 in the seeded store.
		assertEquals("[1, 3]", FollowCache.getAuthors().keySet().toString());
		assertEquals("[1]", FollowCache.getGames().keySet().toString());
	}
}

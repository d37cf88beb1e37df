/*
 * Runs the update check end to end against a local replacement server. A version entry is put into
 * the server's store and HomeActivity is launched. The test then waits for the alert dialog that
 * appears, reads its title and message, presses its positive button and waits for the installer
 * intent that follows. setUp gives each test a new server and clears ApkDownloader's static
 * instance before anything can reach it.
 */
package com.zenvaza.fqtvmain.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.JsonParser;
import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import fqtvserver.ReplacementServer;

/** 版本更新 A newer version of this channel is offered on home, downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

	private ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		server = AppHost.freshServer();
		// 单例记着上一个测试的应用 the downloader singleton keeps the application it was first asked with
		ReflectionHelpers.setStaticField(ApkDownloader.class, "instance", null);
	}

	@Test
	public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
		// The entry is added under the store's own monitor, before HomeActivity is launched, so it
		// is already in the store when the dialog is awaited.
		synchronized (server.store) {
			// The message asserted below is this entry's description, and the file checked at the
			// end, FQTV_2.apk, carries this entry's version 2.
			server.store.versions.add(JsonParser.parseString("{\"channel\":\"fqtv\",\"version\":2,\"versionName\":\"1.1\","
					+ "\"url\":\"files/apk/fqtv-2.apk\",\"description\":\"新增语音评论\"}").getAsJsonObject());
		}
		AppHost.launch(HomeActivity.class);
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
		assertEquals("新增语音评论", shadowOf(dialog).getMessage().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Application app = RuntimeEnvironment.getApplication();
		// The download does not finish inside performClick, so the test polls until an activity
		// start has been recorded instead of checking right after the click.
		AppHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent installer = shadowOf(app).getNextStartedActivity();
		File apk = new File(Environment.getExternalStorageDirectory(), "FQTV/FQTV_2.apk");
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		assertEquals(Uri.fromFile(apk), installer.getData());
		// A non-empty file shows that bytes were actually written, not just that the intent names
		// the path.
		assertTrue(apk.length() > 0);
	}
}

package com.zenvaza.fqtvmain.follow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.zenvaza.fqtvmain.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fqtvserver.ReplacementServer;

/** 下载开关 J26: in-app downloads are allowed unless config android_download is "1" for this very version. */
@RunWith(RobolectricTestRunner.class)
public class DownloadGateTest {

	@Test
	public void downloadGateFollowsTheAndroidDownloadConfig() throws Exception {
		ReplacementServer server = AppHost.freshServer();
		Application app = RuntimeEnvironment.getApplication();
		// 未加载 not loaded yet: no, and the config is fetched (seed: val "0")
		FollowRequests.setConfig(null);
		assertFalse(FollowRequests.needsConfigUpdate(app));
		AppHost.waitFor(() -> FollowRequests.getConfig() != null);
		assertTrue(FollowRequests.needsConfigUpdate(app));

		// "1" for the installed version 1: no; "1" for another version: yes
		assertFalse(gateWith(server, app, "1", "1"));
		assertTrue(gateWith(server, app, "1", "2"));
	}

	private static boolean gateWith(ReplacementServer server, Application app, String val, String ext) {
		synchronized (server.store) {
			for (JsonObject c : server.store.configs)
				if (c.get("k").getAsString().equals("android_download")) {
					c.addProperty("val", val);
					c.addProperty("ext", ext);
				}
		}
		FollowRequests.setConfig(null);
		FollowRequests.fetchConfig(app);
		AppHost.waitFor(() -> FollowRequests.getConfig() != null);
		return FollowRequests.needsConfigUpdate(app);
	}
}

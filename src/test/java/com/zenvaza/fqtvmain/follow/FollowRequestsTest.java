/*
 * Tests two parts of FollowRequests. isDownloadEnabled reads the cached android_download
 * SystemConfig, fetches it when none is cached, and compares its val and ext against the installed
 * version code, which is 1 under test. The five request callbacks each receive a failure with no
 * status and no body, and only the like callback reports it. The config is static, so the download
 * test clears it again when it ends.
 */
package com.zenvaza.fqtvmain.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.model.SystemConfig;
import com.zenvaza.fqtvmain.util.GsonHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载开关 isDownloadEnabled: the android_download config against the installed version code 1; and
 * requests that fail without a body.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowRequestsTest {

	@Before
	public void setUp() throws Exception {
		AppHost.freshServer();
	}

	/**
	 * Builds the config the way the server would send it, parsed with the app's shared Gson so the
	 * field mapping matches; val and ext go in unescaped, so they must not contain quotes.
	 */
	private static SystemConfig download(String val, String ext) {
		return GsonHolder.getGson().fromJson("{\"k\":\"android_download\",\"val\":\"" + val + "\",\"ext\":\"" + ext
				+ "\"}", SystemConfig.class);
	}

	@Test
	public void downloadEnabledChecksValAndVersion() {
		Context app = RuntimeEnvironment.getApplication();
		// 未加载: 先取配置 not loaded yet: false, and the configs are fetched
		FollowRequests.setConfig(null);
		// With nothing cached the call answers false and starts a fetch, and waitFor then polls
		// until the config arrives.
		assertFalse(FollowRequests.isDownloadEnabled(app));
		AppHost.waitFor(() -> FollowRequests.getConfig() != null);
		// 种子数据 val "0" the seed's val "0"
		assertTrue(FollowRequests.isDownloadEnabled(app));

		// With val "1", an ext of "1" (equal to the version code 1) gives false, while ext "2"
		// gives true.
		FollowRequests.setConfig(download("1", "1"));
		assertFalse(FollowRequests.isDownloadEnabled(app));
		FollowRequests.setConfig(download("1", "2"));
		assertTrue(FollowRequests.isDownloadEnabled(app));
		// Clears the static config so that later tests start unloaded.
		FollowRequests.setConfig(null);
	}

	/** 无网络 A failure with no body: follows stay quiet, a like reports its failure to the caller. */
	@Test
	public void failuresWithoutBodyAreHandled() {
		List<String> results = new ArrayList<>();
		// Each report is recorded as "code message", so both the number of reports and their
		// content can be asserted.
		FollowRequests.ActionCallback callback = (code, message) -> results.add(code + " " + message);
		IOException offline = new IOException("no network");
		// Status 0, null headers and a null body stand for a request that never reached the
		// server.
		new AuthorFollowCallback(callback).onFailure(0, null, (String) null, offline);
		new AuthorUnfollowCallback(callback).onFailure(0, null, (String) null, offline);
		new GameFollowCallback(callback).onFailure(0, null, (String) null, offline);
		new GameUnfollowCallback(callback).onFailure(0, null, (String) null, offline);
		new PraiseCallback(callback).onFailure(0, null, (String) null, offline);
		// The four follow callbacks stay silent and only the like reports, so exactly one entry
		// with code 0 is expected.
		assertEquals(List.of("0 点赞失败"), results);
	}
}

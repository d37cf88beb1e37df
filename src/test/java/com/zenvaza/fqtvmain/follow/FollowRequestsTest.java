package com.zenvaza.fqtvmain.follow;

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

/** 更新检查 needsConfigUpdate: the android_download config against the installed version code 1. */
@RunWith(RobolectricTestRunner.class)
public class FollowRequestsTest {

	@Before
	public void setUp() throws Exception {
		AppHost.freshServer();
	}

	private static SystemConfig download(String val, String ext) {
		return GsonHolder.getGson().fromJson("{\"k\":\"android_download\",\"val\":\"" + val + "\",\"ext\":\"" + ext
				+ "\"}", SystemConfig.class);
	}

	@Test
	public void needsConfigUpdateChecksValAndVersion() {
		Context app = RuntimeEnvironment.getApplication();
		// 未加载: 先取配置 not loaded yet: false, and the configs are fetched
		FollowRequests.setConfig(null);
		assertFalse(FollowRequests.needsConfigUpdate(app));
		AppHost.waitFor(() -> FollowRequests.getConfig() != null);
		// 种子数据 val "0" the seed's val "0"
		assertTrue(FollowRequests.needsConfigUpdate(app));

		FollowRequests.setConfig(download("1", "1"));
		assertFalse(FollowRequests.needsConfigUpdate(app));
		FollowRequests.setConfig(download("1", "2"));
		assertTrue(FollowRequests.needsConfigUpdate(app));
		FollowRequests.setConfig(null);
	}
}

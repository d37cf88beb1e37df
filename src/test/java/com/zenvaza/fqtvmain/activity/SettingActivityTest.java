/*
 * Tests the settings screen with user 1 logged in. The push and WiFi-play switches change the
 * JPush state and prefs, each row starts its screen, and logout goes through a confirm dialog. The
 * logout test runs in stages on one screen instance. It starts with no user and an empty follow
 * cache, then sets user 1 and fetches follows from the server, and checks the dialog's negative
 * and positive buttons in turn.
 */
package com.zenvaza.fqtvmain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.view.CheckSwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** 设置: the settings screen from the home header, its switches, rows and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	private Application app;

	@Before
	public void setUp() throws Exception {
		AppHost.freshServer();
		app = RuntimeEnvironment.getApplication();
		SharedPrefs.setUserId(app, 1);
	}

	@Test
	public void homeHeaderOpensSettingsWhoseSwitchesAndRowsWork() throws Exception {
		HomeActivity home = AppHost.launch(HomeActivity.class);
		home.findViewById(R.id.my_tv_setting).performClick();
		SettingActivity settings = AppHost.launch(AppHost.nextStarted(home));

		// 推送开关 push off stops push and is kept; the reopened screen shows it off, on resumes
		((CheckSwitchButton) settings.findViewById(R.id.setting_cs_push)).performClick();
		// Turning push off stops JPush at once.
		assertTrue(JPushInterface.isPushStopped(app));
		// A second SettingActivity is launched to see the switch state read back from prefs; the
		// first instance is still used afterwards.
		CheckSwitchButton push = AppHost.<SettingActivity>launch(SettingActivity.class).findViewById(R.id.setting_cs_push);
		assertFalse(push.isChecked());
		push.performClick();
		// Turning push back on resumes JPush and sets the push-tip pref.
		assertFalse(JPushInterface.isPushStopped(app));
		assertTrue(SharedPrefs.getPushTip(app));
		settings.findViewById(R.id.setting_cs_vodieplay).performClick();
		// One click on the play switch turns WiFi-only play on.
		assertTrue(SharedPrefs.getVideoPlayIsWiFi(app));

		int[] rows = { R.id.setting_ll_weixin, R.id.setting_ll_share, R.id.setting_ll_help, R.id.setting_ll_message,
				R.id.setting_tv_about };
		Class<?>[] screens = { WeiXinInfoActivity.class, RecommendActivity.class, FeedBackActivity.class,
				MessageActivity.class, AboutActivity.class };
		// Rows and screens are matched by index, so both arrays must stay in the same order.
		for (int i = 0; i < rows.length; i++) {
			settings.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), AppHost.nextStarted(settings).getComponent().getClassName());
		}
	}

	/**
	 * 注销 with nobody logged in (no follow cache yet) "是" still opens home; logged in, "否" keeps
	 * the login; "是" clears it and the follow cache and opens home; sharing then asks for a login.
	 */
	@Test
	public void logoutAsksThenClearsLoginAndFollows() throws Exception {
		SharedPrefs.setUserId(app, 0);
		FollowCache.setGames(null);
		// With the follow cache null, confirming logout must still work and open home.
		FollowCache.setAuthors(null);
		SettingActivity settings = AppHost.launch(SettingActivity.class);
		settings.findViewById(R.id.setting_tv_loginout).performClick();
		// The latest dialog is the confirm dialog that the logout click just showed.
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertEquals(HomeActivity.class.getName(), AppHost.nextStarted(settings).getComponent().getClassName());

		SharedPrefs.setUserId(app, 1);
		SharedPrefs.setUserInfo(app, "{\"id\":1}");
		// fetchFollows fills the cache with user 1's follows from the server; game 1 is waited
		// for.
		FollowCache.fetchFollows();
		AppHost.waitFor(() -> FollowCache.getGames() != null && FollowCache.getGames().containsKey(1));

		settings.findViewById(R.id.setting_tv_loginout).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(AppHost.findText(dialog.getWindow().getDecorView(), "您确定要注销登录吗？"));
		dialog.findViewById(R.id.negativeButton).performClick();
		// No only dismisses the dialog and keeps the user id.
		assertFalse(dialog.isShowing());
		assertEquals(1, SharedPrefs.getUserId(app));

		settings.findViewById(R.id.setting_tv_loginout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertEquals(0, SharedPrefs.getUserId(app));
		assertEquals("", SharedPrefs.getUserInfo(app));
		// After logout the caches are empty, not null, so later follow checks can read them.
		assertTrue(FollowCache.getGames().isEmpty() && FollowCache.getAuthors().isEmpty());
		// Logout turns circle refresh back on.
		assertTrue(SharedPrefs.getCircleRefreshEnable(app));
		assertEquals(HomeActivity.class.getName(), AppHost.nextStarted(settings).getComponent().getClassName());

		settings.findViewById(R.id.setting_ll_share).performClick();
		// Share now starts login, which shows that logout left no user behind.
		assertEquals(LoginActivity.class.getName(), AppHost.nextStarted(settings).getComponent().getClassName());
	}
}

package com.zenvaza.fqtvmain.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 登录信息 The server's login reply is stored as the login's prefs; logout clears them. */
@RunWith(RobolectricTestRunner.class)
public class LoginResponseHandlerTest {

	@Before
	public void setUp() throws Exception {
		AppHost.freshServer();
	}

	@Test
	public void loginStoresTheUserAndLogoutClearsIt() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences raw = app.getSharedPreferences("fqtv", Context.MODE_PRIVATE);
		LoginActivity login = AppHost.launch(LoginActivity.class);
		login.loginToServer("token-1", "qq-1001", "", "小明", "100050002");
		AppHost.waitFor(login::isFinishing);

		assertEquals(1, SharedPrefs.getUserId(app));
		ResponseUser user = GsonHolder.getGson().fromJson(SharedPrefs.getUserInfo(app), ResponseUser.class);
		assertEquals("小明", user.getData().getUser().getNickName());
		assertEquals("qq-1001", raw.getString("openId", null));
		assertEquals("100050002", raw.getString("loginPlatform", null));
		assertEquals("token-1", raw.getString("accessToken", null));

		SettingActivity setting = AppHost.launch(SettingActivity.class);
		new SettingLogoutClickListener(setting).onClick(null, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, SharedPrefs.getUserId(app));
		assertEquals("", SharedPrefs.getUserInfo(app));
		assertEquals("", raw.getString("openId", null));
		assertEquals("", raw.getString("accessToken", null));
	}
}

/*
 * Covers sign-in from the login screen. The social platform authorizes through LocalSocialService,
 * LoginActivity then logs in to the server and finishes with RESULT_OK. The tests check the user
 * the server stored, the prefs left behind and the follow cache. setUp clears the static
 * FollowCache, so follows from an earlier test can't satisfy the waits. logInFrom opens login the
 * way the My tab does and returns once the screen has finished.
 */
package com.zenvaza.fqtvmain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.LocalSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;
import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fqtvserver.ReplacementServer;

/** 登录 QQ / Weibo / WeChat sign-in, the server login and what it leaves stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	private ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		server = AppHost.freshServer();
		// FollowCache is static and outlives each test, so it is cleared here together with the
		// server.
		FollowCache.setGames(null);
		FollowCache.setAuthors(null);
	}

	/** Logs in from the login screen the My tab opened; returns it finished. */
	private static LoginActivity logInFrom(HomeActivity home, int button) throws Exception {
		home.findViewById(R.id.rb_my).performClick();
		LoginActivity login = AppHost.launch(AppHost.nextStarted(home));
		login.findViewById(button).performClick();
		// Finishing marks the end of the whole flow, including the server's login reply.
		AppHost.waitFor(login::isFinishing);
		return login;
	}

	@Test
	public void qqLoginFromMyTabOpensMyPage() throws Exception {
		// 小明 (user 1) is the stand-in's local QQ identity
		synchronized (server.store) {
			// Giving user 1 the local QQ identity as openId makes the server answer the QQ login
			// with this existing user.
			server.store.find(server.store.users, 1).addProperty("openId", LocalSocialService.localUserId(SHARE_MEDIA.QQ));
		}
		HomeActivity home = AppHost.launch(HomeActivity.class);
		LoginActivity login = logInFrom(home, R.id.login_ll_qq);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

		// The result is handed to Home by hand with the login intent. Home then shows the My page
		// for the stored user.
		shadowOf(home).receiveResult(login.getIntent(), Activity.RESULT_OK, null);
		AppHost.waitFor(() -> AppHost.shows(home, "小明") && AppHost.shows(home, "爱看游戏视频"));
		// Follows arrive in a separate fetch, so author 3 is waited for before the other follows
		// are asserted.
		AppHost.waitFor(() -> FollowCache.isAuthorFollowed(3));
		assertTrue(FollowCache.isAuthorFollowed(1) && FollowCache.isGameFollowed(1));
	}

	@Test
	public void loginStoresPlatformIdentityAndServerUser() throws Exception {
		int[] buttons = { R.id.login_ll_weibo, R.id.login_ll_weixin };
		SHARE_MEDIA[] platforms = { SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN };
		String[] codes = { "100050001", "100050000" };
		for (int i = 0; i < 2; i++) {
			// Resetting the user id to 0 makes each round a login from the logged-out state.
			SharedPrefs.setUserId(RuntimeEnvironment.getApplication(), 0);
			LoginActivity login = logInFrom(AppHost.launch(HomeActivity.class), buttons[i]);
			String openId = LocalSocialService.localUserId(platforms[i]);
			JsonObject user;
			synchronized (server.store) {
				// The last user in the store is the one this round's login just created.
				user = server.store.users.get(server.store.users.size() - 1);
			}
			// 服务器以平台代码和身份建用户 the server made the user under the platform's code and identity
			assertEquals(codes[i], user.get("loginPlatform").getAsString());
			assertEquals(openId, user.get("openId").getAsString());
			SharedPreferences prefs = login.getSharedPreferences("fqtv", 0);
			assertEquals(user.get("id").getAsInt(), SharedPrefs.getUserId(login));
			assertEquals(codes[i], prefs.getString("loginPlatform", null));
			assertEquals(openId, prefs.getString("openId", null));
			// The stored access token is the openId with -token appended; for example, an openId
			// abc gives abc-token.
			assertEquals(openId + "-token", prefs.getString("accessToken", null));
			assertTrue(SharedPrefs.getUserInfo(login).contains(user.get("nickName").getAsString()));
			// A login also turns circle refresh on.
			assertTrue(SharedPrefs.getCircleRefreshEnable(login));
		}
	}

	/** 授权失败 an auth error, or Weixin's answer without a uid, hides the loading dialog with a toast. */
	@Test
	public void failedAuthorizationHidesTheLoadingDialog() throws Exception {
		LoginActivity login = AppHost.launch(LoginActivity.class);
		UMAuthListener[] listeners = { new LoginQqAuthListener(new LoginQqClickListener(login)),
				new LoginSinaAuthListener(new LoginSinaClickListener(login)), new LoginWeixinAuthListener(new LoginWeixinClickListener(login)) };
		// The loop runs one round past the listeners. Rounds 0 to 2 send each listener an error.
		// Round 3 sends the WeChat listener a completion with an empty Bundle, which has no uid.
		for (int i = 0; i <= listeners.length; i++) {
			// The dialog is shown before each callback, so its hiding can be seen in every round.
			login.showLoadingDialog();
			if (i < listeners.length)
				listeners[i].onError(new SocializeException("授权出错"), SHARE_MEDIA.QQ);
			else
				listeners[2].onComplete(new Bundle(), SHARE_MEDIA.WEIXIN);
			assertFalse(login.loadingDialog.getDialog().isShowing());
			assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
			// Resetting the toasts keeps a later round from passing on an earlier round's toast.
			ShadowToast.reset();
		}
	}
}

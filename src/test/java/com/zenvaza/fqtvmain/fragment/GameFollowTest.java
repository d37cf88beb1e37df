/*
 * Tests following from the My tab's recommendations for user 3, who follows nothing. The first
 * recommended game's button toggles between "关注" and "取消". Each toggle updates FollowCache and the
 * JPush tags, and a follow also shows a toast and marks the circle for refresh. A recommended
 * talent's button updates the author cache instead.
 */
package com.zenvaza.fqtvmain.fragment;

import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.HomeActivity;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** 关注游戏 Follow and unfollow a game, and follow a talent, among My tab's recommendations. */
@RunWith(RobolectricTestRunner.class)
public class GameFollowTest {

	@Before
	public void setUp() throws Exception {
		freshServer();
		FollowCache.setGames(null);
		FollowCache.setAuthors(null);
	}

	@Test
	public void recommendedGameTogglesFollow() throws Exception {
		// 老王 (user 3) follows nothing, so My tab recommends games
		Context app = RuntimeEnvironment.getApplication();
		SharedPrefs.setUserId(app, 3);
		// The stored user info reports zero followed authors and games, which matches a user with
		// no follows.
		SharedPrefs.setUserInfo(app, "{\"status\":1,\"data\":{\"user\":{\"id\":3,\"nickName\":\"老王\"},"
				+ "\"followedAuthorNum\":0,\"followedGameNum\":0}}");
		HomeActivity home = launch(HomeActivity.class);
		// The recommendations come from cached home data, so both the home data and the game cache
		// must be loaded before the tab opens.
		waitFor(() -> FollowCache.getGames() != null && !SharedPrefs.getHomeData(app).isEmpty());
		home.findViewById(R.id.rb_my).performClick();
		waitFor(() -> home.findViewById(R.id.my_tv_gameguzu1) != null);
		TextView follow = home.findViewById(R.id.my_tv_gameguzu1);

		follow.performClick();
		waitFor(() -> "取消".contentEquals(follow.getText()));
		assertEquals("已关注", ShadowToast.getTextOfLatestToast());
		assertTrue(FollowCache.isGameFollowed(1));
		// "2_1" is game 1's push tag, in the same form that FollowCacheTest checks.
		assertTrue(JPushInterface.getTags().contains("2_1"));
		// The circle refresh flag is set so that the Circle tab reloads with the new follow.
		assertTrue(SharedPrefs.getCircleRefreshEnable(app));

		follow.performClick();
		waitFor(() -> "关注".contentEquals(follow.getText()));
		assertFalse(FollowCache.isGameFollowed(1));
		assertFalse(JPushInterface.getTags().contains("2_1"));

		// 推荐达人 a recommended talent's follow goes to the author cache
		TextView talent = home.findViewById(R.id.my_tv_gztalent1);
		talent.performClick();
		waitFor(() -> "取消".contentEquals(talent.getText()));
		// The talent view's tag holds its author id, so the check does not depend on which author
		// is recommended first.
		assertTrue(FollowCache.isAuthorFollowed((Integer) talent.getTag()));
	}
}

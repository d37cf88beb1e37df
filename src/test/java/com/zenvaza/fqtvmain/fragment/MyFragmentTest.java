/*
 * Tests MyFragment. For user 1 it lists followed authors and games with their counts, and an
 * unfollow lowers the count and removes the follow from the server; showing the tab again rereads
 * the counts from the server. For user 3, who follows nothing, an overlay recommends games and
 * talents from cached home data; a follow made from it is stored on the server, and a touch hides
 * the overlay and reloads the counts. follows reads the server store directly, and openMyTab waits
 * for cached home data because the recommendations depend on it.
 */
package com.zenvaza.fqtvmain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.HomeActivity;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fqtvserver.ReplacementServer;

/** 我的 The My page: header, followed lists with counts and unfollow, first-visit recommendations. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

	/**
	 * This is each test's fresh server, so follows reads the same store the app talks to.
	 */
	private ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		server = AppHost.freshServer();
	}

	/**
	 * Scans the server's follow records under its lock and answers true when one matches the user,
	 * the kind ("author" or "game") and the target id.
	 */
	private boolean follows(int userId, String kind, int targetId) {
		synchronized (server.store) {
			for (JsonObject f : server.store.follows)
				if (f.get("userId").getAsInt() == userId && f.get("kind").getAsString().equals(kind)
						&& f.get("targetId").getAsInt() == targetId)
					return true;
		}
		return false;
	}

	/** The My tab, tapped once the home page has loaded (and cached its data). */
	private static HomeActivity openMyTab(int userId) throws Exception {
		AppHost.logIn(userId);
		HomeActivity home = AppHost.launch(HomeActivity.class);
		// The tab's recommendations are drawn from this cache, so tapping the tab earlier would
		// find none.
		AppHost.waitFor(() -> !SharedPrefs.getHomeData(home).isEmpty());
		home.findViewById(R.id.rb_my).performClick();
		return home;
	}

	private static String text(HomeActivity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	@Test
	public void myPageListsFollowedAuthorsAndUnfollowLowersCount() throws Exception {
		// 小明 follows authors 1 and 3 and game 1
		HomeActivity home = openMyTab(1);
		AppHost.waitFor(() -> AppHost.shows(home, "小明") && AppHost.shows(home, "赛车女王"));
		assertTrue(AppHost.shows(home, "爱看游戏视频") && AppHost.shows(home, "星海老司机"));
		// Two authors and one game match user 1's seeded follows.
		assertEquals("2", text(home, R.id.my_tv_tabtalentcount));
		assertEquals("1", text(home, R.id.my_tv_tabgamecount));

		// newest follow first: 赛车女王's row carries the first button
		AppHost.findText(home.getWindow().getDecorView(), "取消关注").performClick();
		AppHost.waitFor(() -> !AppHost.shows(home, "赛车女王"));
		assertEquals("1", text(home, R.id.my_tv_tabtalentcount));
		assertFalse(follows(1, "author", 3));
	}

	@Test
	public void gameUnfollowLowersGameCountAndReturningRefreshesCounts() throws Exception {
		HomeActivity home = openMyTab(1);
		AppHost.waitFor(() -> AppHost.shows(home, "取消关注"));
		// The game tab lists followed games, and "120关注" belongs to game 1's row.
		home.findViewById(R.id.my_rl_tabgameshell).performClick();
		AppHost.waitFor(() -> AppHost.shows(home, "120关注"));
		AppHost.findText(home.getWindow().getDecorView(), "取消关注").performClick();
		AppHost.waitFor(() -> !AppHost.shows(home, "120关注"));
		// The game count drops from 1 to 0 while authors stay at 2, so only the game count
		// changed.
		assertEquals("0", text(home, R.id.my_tv_tabgamecount));
		assertEquals("2", text(home, R.id.my_tv_tabtalentcount));
		assertFalse(follows(1, "game", 1));

		// 回到我的页 counts come again from the server when the tab shows again
		synchronized (server.store) {
			// All of user 1's follows are removed straight from the store, bypassing the app, so a
			// "0" can only come from a fresh server read.
			server.store.follows.removeIf(f -> f.get("userId").getAsInt() == 1);
		}
		// Leaving for the home tab and coming back is what makes the counts reload.
		home.findViewById(R.id.rb_home).performClick();
		home.findViewById(R.id.rb_my).performClick();
		AppHost.waitFor(() -> text(home, R.id.my_tv_tabtalentcount).equals("0"));
	}

	@Test
	public void firstVisitWithoutFollowsRecommendsFromCachedHome() throws Exception {
		// 老王 (user 3) follows nothing; the home page has been cached once
		HomeActivity home = openMyTab(3);
		AppHost.waitFor(() -> AppHost.shows(home, "推荐关注的游戏"));
		ViewGroup games = home.findViewById(R.id.my_recommend_game);
		// Four games are offered, and "暗影刺客" is not among them.
		assertEquals(4, games.getChildCount());
		assertNotNull(AppHost.findText(games, "方块大师"));
		assertNull(AppHost.findText(games, "暗影刺客"));
		assertNotNull(AppHost.findText(home.findViewById(R.id.my_recommend_talent_bottom), "方块达人"));

		TextView follow = games.getChildAt(0).findViewById(R.id.my_tv_gameguzu1);
		follow.performClick();
		AppHost.waitFor(() -> follow.getText().equals("取消"));
		// follows confirms that the server recorded game 1 for user 3.
		assertTrue(follows(3, "game", 1));

		// 触摸隐藏 a touch hides the overlay and reloads the counts
		View mask = home.findViewById(R.id.my_rl_recommend_mask);
		long now = SystemClock.uptimeMillis();
		// A down and an up event at (10, 10) fall inside the mask; the hidden mask and a game
		// count of 1 show the follow made from the overlay.
		mask.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		mask.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(View.GONE, mask.getVisibility());
		AppHost.waitFor(() -> text(home, R.id.my_tv_tabgamecount).equals("1"));
	}
}

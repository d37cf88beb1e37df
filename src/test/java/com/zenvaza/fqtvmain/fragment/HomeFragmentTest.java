/*
 * Tests HomeFragment, the first page of HomeActivity, against the seeded server. The first test
 * taps a banner and the head rows (hot games, talents, more talents) and checks each started
 * intent by class and int extra. The second test sets the play multiplier, loads the feed by
 * swiping up, pages to the end, taps the footer, uses the to-top button, and then pulls to refresh
 * after changing a banner title on the server. assertOpened is shared with TopicRoutingTest.
 */
package com.zenvaza.fqtvmain.fragment;

import static com.zenvaza.fqtvmain.AppHost.findText;
import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.nextStarted;
import static com.zenvaza.fqtvmain.AppHost.shows;
import static com.zenvaza.fqtvmain.AppHost.swipe;
import static com.zenvaza.fqtvmain.AppHost.swipeToEnd;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.stay.pull.lib.PullToRefreshListView;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.ChoiceActivity;
import com.zenvaza.fqtvmain.activity.GameActivity;
import com.zenvaza.fqtvmain.activity.HomeActivity;
import com.zenvaza.fqtvmain.activity.TalentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fqtvserver.ReplacementServer;

/** 首页头部 and 最新视频: the home page's banners, hot games, talents and its video feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

	@Test
	public void bannerTurnsAndOpensItsTopicAndHeadRowsLeadOn() throws Exception {
		freshServer();
		HomeActivity home = launch(HomeActivity.class);
		waitFor(() -> shows(home, "夏日视频大赛"));
		// The fragment tag "HomeFrament" must be spelled exactly as it is here for the lookup to
		// find it.
		HomeFragment page = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFrament");
		waitFor(() -> shows(home, "专题：新手必看"));
		// Clicking the pager's current item rather than index 0 follows the banner as it turns.
		page.bannerViews.get(page.bannerPager.getCurrentItem()).performClick();
		assertOpened(nextStarted(home), ChoiceActivity.class, "topicId", 1);

		// tap sends a real touch through the window instead of calling performClick, so the game
		// row's own touch handling runs.
		tap(findText(page.gameList, "龙骑战记"));
		assertOpened(nextStarted(home), GameActivity.class, "gameid", 2);
		GridView talents = page.headLayout.findViewById(R.id.home_gv_talent);
		assertNotNull(findText(talents.getChildAt(1), "赛车女王"));
		// performItemClick at position 1 fires the grid's item listener as a tap on the second
		// talent would; that talent is author 3.
		talents.performItemClick(talents.getChildAt(1), 1, 0);
		assertOpened(nextStarted(home), TalentActivity.class, "authorsId", 3);

		page.headLayout.findViewById(R.id.home_tv_talent_more).performClick();
		// "More talents" leads to the billboard: its talent count shows and the home banner is
		// gone.
		waitFor(() -> shows(home, "150关注"));
		assertFalse(shows(home, "夏日视频大赛"));
	}

	@Test
	public void feedComesOnScrollWithMultipliedPlaysTurningCommentsBackToTopAndPullRefresh() throws Exception {
		ReplacementServer server = freshServer();
		synchronized (server.store) {
			// Config 0 is play_multiple, and val "3" makes the feed show multiplied play counts,
			// checked below through "1593".
			server.store.configs.get(0).addProperty("val", "3"); // play_multiple
		}
		HomeActivity home = launch(HomeActivity.class);
		waitFor(() -> shows(home, "夏日视频大赛"));
		PullToRefreshListView feed = home.findViewById(R.id.home_lv_newvideo);
		ListView list = feed.getRefreshableView();
		// Before any swipe the list holds only 2 entries; the feed loads on the upward swipe.
		assertEquals(2, list.getCount());
		swipe(feed, -feed.getHeight());
		waitFor(() -> shows(home, "星海远征 新手攻略 第1期"));
		// getChildAt takes an index among visible children, so subtracting the first visible
		// position reaches adapter position 1.
		View first = list.getChildAt(1 - list.getFirstVisiblePosition());
		assertNotNull(findText(first, "1593"));
		assertNotNull(findText(first, "2\""));
		// The comments arrive after the row is drawn, so they are polled for separately.
		waitFor(() -> findText(first, "哈哈哈笑死") != null);
		HomeFragment page = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFrament");
		// The swipe sits inside the poll so that it repeats on every pass until the last page has
		// loaded and the footer reads "已到最后".
		waitFor(() -> {
			swipeToEnd(list);
			return findText(page.loadMoreFooter, "已到最后") != null;
		});
		// 点页脚 a tap on the footer row opens nothing
		list.performItemClick(page.loadMoreFooter, list.getCount() - 1, 0);
		assertNull(nextStarted(home));

		page.toTopButton.performClick();
		idle(50);
		// After the to-top button the header is back at offset 0.
		assertEquals(0, page.headLayout.getTop());
		synchronized (server.store) {
			// Changing the banner title on the server makes the refresh visible.
			server.store.banners.get(0).addProperty("title", "秋季视频大赛");
		}
		// A downward pull of half the height refreshes the whole page: the new title shows, the
		// old feed is cleared, and the footer is back to "加载中...".
		swipe(feed, feed.getHeight() / 2);
		waitFor(() -> shows(home, "秋季视频大赛"));
		assertFalse(shows(home, "星海远征 新手攻略 第1期"));
		assertNotNull(findText(page.loadMoreFooter, "加载中..."));
	}

	/**
	 * getIntExtra falls back to 0, so a missing extra fails unless 0 was expected.
	 */
	static void assertOpened(Intent intent, Class<?> screen, String extra, int value) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals(value, intent.getIntExtra(extra, 0));
	}

	/** 点按 a finger put on the middle of the view and lifted, through the window */
	private static void tap(View view) {
		// The centre is taken in screen coordinates, and the down and up events go through the
		// root view so that the window routes them as a real finger would.
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		// The idle gives the click that follows the up event time to run and start its screen.
		idle(400);
	}
}

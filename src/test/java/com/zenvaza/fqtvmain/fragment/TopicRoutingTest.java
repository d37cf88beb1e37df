/*
 * Tests that the home page routes banners and feed topics by their topicType. The first three
 * seeded topics are given new types and relationIds. The first five banners must open a web page,
 * a topic, a video, a talent and a game screen with their ids, and feed rows 1, 3 and 5 must open
 * screens carrying the relationIds set here. The sixth banner starts nothing and shows a download
 * toast.
 */
package com.zenvaza.fqtvmain.fragment;

import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.nextStarted;
import static com.zenvaza.fqtvmain.AppHost.shows;
import static com.zenvaza.fqtvmain.AppHost.swipe;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static com.zenvaza.fqtvmain.fragment.HomeFragmentTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.stay.pull.lib.PullToRefreshListView;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.ChoiceActivity;
import com.zenvaza.fqtvmain.activity.GameActivity;
import com.zenvaza.fqtvmain.activity.HomeActivity;
import com.zenvaza.fqtvmain.activity.TalentActivity;
import com.zenvaza.fqtvmain.activity.VideoPlayActivity;
import com.zenvaza.fqtvmain.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fqtvserver.ReplacementServer;

/** 类型路由 A banner or a feed topic opens the screen its topicType names, with its relationId. */
@RunWith(RobolectricTestRunner.class)
public class TopicRoutingTest {

	@Test
	public void bannersAndFeedTopicsOpenTheScreenOfTheirType() throws Exception {
		ReplacementServer server = freshServer();
		// The store is shared with the server thread, so it is edited under its lock.
		synchronized (server.store) {
			// The relationIds 5, 2 and 3 set here come back as the extras of feed rows 1, 3 and 5,
			// which shows which topic each row carries.
			retype(server.store.topics.get(0), 100100002, 5);
			retype(server.store.topics.get(1), 100100003, 2);
			retype(server.store.topics.get(2), 100100004, 3);
		}
		HomeActivity home = launch(HomeActivity.class);
		waitFor(() -> shows(home, "夏日视频大赛"));
		HomeFragment page = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFrament");
		page.bannerViews.get(0).performClick();
		Intent web = nextStarted(home);
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		// A web banner carries a URL made from the server's base URL and the banner's path, not an
		// int extra.
		assertEquals(server.baseUrl + "page/banners/1", web.getStringExtra("url"));
		page.bannerViews.get(1).performClick();
		assertOpened(nextStarted(home), ChoiceActivity.class, "topicId", 1);
		page.bannerViews.get(2).performClick();
		assertOpened(nextStarted(home), VideoPlayActivity.class, "videoid", 2);
		page.bannerViews.get(3).performClick();
		assertOpened(nextStarted(home), TalentActivity.class, "authorsId", 3);
		page.bannerViews.get(4).performClick();
		assertOpened(nextStarted(home), GameActivity.class, "gameid", 2);

		// 信息流专题 topics of the feed sit on rows 1, 3 and 5
		PullToRefreshListView feed = home.findViewById(R.id.home_lv_newvideo);
		ListView list = feed.getRefreshableView();
		// An upward swipe loads the feed, and the wait ends once it holds more than the 2 starting
		// entries.
		swipe(feed, -feed.getHeight());
		waitFor(() -> list.getCount() > 2);
		tapTopicOfRow(list, 1);
		assertOpened(nextStarted(home), VideoPlayActivity.class, "videoid", 5);
		tapTopicOfRow(list, 3);
		assertOpened(nextStarted(home), TalentActivity.class, "authorsId", 2);
		tapTopicOfRow(list, 5);
		assertOpened(nextStarted(home), GameActivity.class, "gameid", 3);

		// The sixth banner starts no screen; a toast naming the download appears instead.
		page.bannerViews.get(5).performClick();
		assertNull(nextStarted(home));
		assertEquals("开始下载 下载：方块大师", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * addProperty replaces an existing value in place, so the seeded topic keeps its other fields.
	 */
	private static void retype(JsonObject topic, int topicType, int relationId) {
		topic.addProperty("topicType", topicType);
		topic.addProperty("relationId", relationId);
	}

	private static void tapTopicOfRow(ListView list, int row) {
		// Positions count header views, so they are added before the row number; setSelection
		// brings that row to the top as child 0, and the idle lets the layout settle before the
		// lookup.
		list.setSelection(list.getHeaderViewsCount() + row);
		idle(50);
		list.getChildAt(0).findViewById(R.id.home_sv_ads).performClick();
	}
}

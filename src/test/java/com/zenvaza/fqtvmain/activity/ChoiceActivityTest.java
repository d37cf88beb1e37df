/*
 * Tests the topic screen's paging against the replacement store. The first test reaches a topic
 * from the home feed's ad row and pages its list to the footer. The second changes the store
 * between page requests. It shows that a short page ends paging for good, while a refused page is
 * asked for again.
 */
package com.zenvaza.fqtvmain.activity;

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
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.stay.pull.lib.PullToRefreshListView;
import com.zenvaza.fqtvmain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fqtvserver.ReplacementServer;

/** 专题 A topic of the home feed opens its paged video list; paging stops at a short page. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceActivityTest {

	@Test
	public void feedTopicOpensItsVideosPagedToTheEnd() throws Exception {
		freshServer();
		HomeActivity home = launch(HomeActivity.class);
		waitFor(() -> shows(home, "夏日视频大赛"));
		PullToRefreshListView feed = home.findViewById(R.id.home_lv_newvideo);
		// An upward swipe over the feed makes it load more rows; row 2 must exist before it can be
		// selected.
		swipe(feed, -feed.getHeight());
		waitFor(() -> feed.getRefreshableView().getCount() > 2);
		// Selecting row 2 scrolls it to the top, so getChildAt(0) is that row and its ad view can
		// be clicked.
		feed.getRefreshableView().setSelection(2);
		idle(50);
		feed.getRefreshableView().getChildAt(0).findViewById(R.id.home_sv_ads).performClick();
		Intent topic = nextStarted(home);
		assertEquals(ChoiceActivity.class.getName(), topic.getComponent().getClassName());

		ChoiceActivity choice = launch(topic);
		waitFor(() -> shows(choice, "星海远征 新手攻略 第1期"));
		assertTrue(shows(choice, "新手必看"));
		swipeToEnd(choice.choiceList);
		// The first swipe to the end brings in the next page, which is waited for by count; the
		// second reaches the new end, where the footer shows its end text.
		waitFor(() -> choice.choiceList.getCount() == 13);
		swipeToEnd(choice.choiceList);
		assertTrue(shows(choice, "已到最后"));
		assertTrue(shows(choice, "像素赛车 高手对决 第12期"));
		// 点页脚 a tap on the footer row opens nothing
		choice.choiceList.performItemClick(choice.footerView, 13, 0);
		assertNull(nextStarted(choice));
	}

	/** 到底 A page shorter than 10 ends the list; a refused page is asked again on the next scroll. */
	@Test
	public void shortPageEndsPagingAndRefusedPageIsAskedAgain() throws Exception {
		ReplacementServer server = freshServer();
		ChoiceActivity second = open(2);
		waitFor(() -> second.choiceList.getCount() == 9);
		// The store is shared with the server threads, so it is changed only while holding its
		// lock.
		synchronized (server.store) {
			// Three ids are added to the store's topic at index 1 after the first page came back
			// short; the count staying at 9 shows that no further page was requested.
			for (int id = 1; id <= 3; id++)
				server.store.topics.get(1).getAsJsonArray("videoIds").add(id);
		}
		swipeToEnd(second.choiceList);
		idle(500);
		assertTrue(shows(second, "已到最后"));
		assertEquals(9, second.choiceList.getCount());

		ChoiceActivity first = open(1);
		waitFor(() -> first.choiceList.getCount() == 11);
		JsonObject topic;
		synchronized (server.store) {
			// With the topic at index 0 removed, the next page request is refused, and the count
			// staying at 11 shows nothing was added.
			topic = server.store.topics.remove(0);
		}
		swipeToEnd(first.choiceList);
		idle(500);
		assertEquals(11, first.choiceList.getCount());
		synchronized (server.store) {
			server.store.topics.add(0, topic);
		}
		// With the topic back, the next scroll asks for the same page again, and its row appears.
		swipeToEnd(first.choiceList);
		waitFor(() -> shows(first, "暗影刺客 新手攻略 第11期"));
	}

	private static ChoiceActivity open(int topicId) throws Exception {
		return launch(new Intent(RuntimeEnvironment.getApplication(), ChoiceActivity.class)
				.putExtra("topicId", topicId).putExtra("title", "专题"));
	}
}

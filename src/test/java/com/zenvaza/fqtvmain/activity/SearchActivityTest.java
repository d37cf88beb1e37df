/*
 * Drives the search screen against the seeded store plus six copied videos, so one keyword's
 * results span two pages. The list shows one row before the matched videos and one after them, and
 * every count asserted includes those two rows. Swiping to the end requests the next page. A new
 * search restarts at page 0. Cancel clears the input and brings back the hot-game view.
 */
package com.zenvaza.fqtvmain.activity;

import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.nextStarted;
import static com.zenvaza.fqtvmain.AppHost.shows;
import static com.zenvaza.fqtvmain.AppHost.swipeToEnd;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fqtvserver.ReplacementServer;

/** 搜索 Search, opened from the My tab's header. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		server = freshServer();
		// 龙骑 matches 5 videos; 6 more make 11: a page of 8 and one of 3
		synchronized (server.store) {
			for (int i = 1; i <= 6; i++) {
				// deepCopy leaves the seeded video 2 untouched while each copy gets its own id and
				// name.
				JsonObject v = server.store.find(server.store.videos, 2).deepCopy();
				// The copies get ids 101 to 106.
				v.addProperty("id", 100 + i);
				v.addProperty("name", "龙骑战记 番外 " + i);
				server.store.videos.add(v);
			}
		}
	}

	@Test
	public void searchFromMyTab() throws Exception {
		// 小明 stored as LoginResponseHandler stores him
		Context app = RuntimeEnvironment.getApplication();
		SharedPrefs.setUserId(app, 1);
		SharedPrefs.setUserInfo(app, "{\"status\":1,\"data\":{\"user\":{\"id\":1,\"nickName\":\"小明\"},"
				+ "\"followedAuthorNum\":2,\"followedGameNum\":1}}");
		HomeActivity home = launch(HomeActivity.class);
		// Home's data is waited for before switching tabs, since the search screen's hot games are
		// checked as soon as it opens.
		waitFor(() -> !SharedPrefs.getHomeData(app).isEmpty());
		home.findViewById(R.id.rb_my).performClick();
		idle(100);
		home.findViewById(R.id.my_tv_search).performClick();
		SearchActivity search = launch(nextStarted(home));
		assertTrue(shows(search, "热门游戏") && shows(search, "像素赛车") && shows(search, "赛车女王"));

		EditText input = search.findViewById(R.id.search_et_content);
		input.setText("龙骑");
		search.findViewById(R.id.search_tv_go).performClick();
		ListView list = search.findViewById(R.id.search_lv_result);
		// 1 author row, the first page's 8 videos and 1 more row.
		waitFor(() -> shows(search, "龙骑小队长") && list.getCount() == 1 + 8 + 1);
		assertTrue(shows(search, "龙骑战记") && !shows(search, "热门游戏"));
		// 作者行的部数 the author row counts his 10 videos
		assertEquals("10部", ((TextView) search.talentShell.findViewById(R.id.author_tv_uservideocount)).getText().toString());

		// 滚到底再加载 scrolling to the end loads the other 3
		swipeToEnd(list);
		// 11 is the 5 seeded matches plus the 6 copies, after the second page adds its 3.
		waitFor(() -> list.getCount() == 1 + 11 + 1);

		search.findViewById(R.id.Serach_title_text_icon_cancle).performClick();
		assertEquals("", input.getText().toString());
		waitFor(() -> shows(search, "热门游戏"));
		// After cancel only the two extra rows remain.
		assertEquals(1 + 1, list.getCount());
	}

	/** 列表底部 The footer: hidden without videos, "已到最后" on a short page, "加载中..." on a full one. */
	@Test
	public void footerStates() throws Exception {
		SearchActivity search = launch(SearchActivity.class);
		ListView list = search.findViewById(R.id.search_lv_result);
		TextView prompt = search.footerView.findViewById(R.id.listfooter_tv_prompt);

		search(search, "猎手", "暗影猎手");
		assertEquals(View.GONE, search.footerView.getVisibility());

		search(search, "龙骑", "龙骑小队长");
		assertEquals(View.VISIBLE, search.footerView.getVisibility());
		// A full page of 8 means more may follow, so the footer shows the loading text.
		assertEquals("加载中...", prompt.getText().toString());
		swipeToEnd(list);
		// The second page brings 3 of a possible 8, a short page, so the footer switches to the
		// end text.
		waitFor(() -> "已到最后".contentEquals(prompt.getText()));

		// 新搜索从第一页起，仍可翻页 a new search starts again at page 0 and pages again
		search(search, "星海", "星海老司机");
		// 星海 matches 5 videos, fewer than a page, so no second page follows.
		assertEquals(1 + 5 + 1, list.getCount());
		search(search, "龙骑", "龙骑小队长");
		// After the short-page search, a new full-page search shows the loading text again, so the
		// paging state isn't carried over.
		assertEquals("加载中...", prompt.getText().toString());
		swipeToEnd(list);
		waitFor(() -> list.getCount() == 1 + 11 + 1);
	}

	/** 搜索，等结果里的作者 searches and waits for the author among the results */
	private static void search(SearchActivity search, String keyword, String author) {
		((EditText) search.findViewById(R.id.search_et_content)).setText(keyword);
		search.findViewById(R.id.search_tv_go).performClick();
		// Waiting for the author shows that this query's results have replaced the last ones.
		waitFor(() -> shows(search, author));
	}
}

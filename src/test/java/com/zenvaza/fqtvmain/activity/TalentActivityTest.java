/*
 * Drives the author page the way a user reaches it: extra videos are seeded into the replacement
 * server's store, the home page's talent grid is tapped, and the launched page is checked for the
 * author's header, its paged video list under the newest and hottest tabs, its expandable intro
 * and its become-an-author link. Each step waits on the page's own views, since replies from the
 * server arrive off the main thread.
 */
package com.zenvaza.fqtvmain.activity;

import static com.zenvaza.fqtvmain.AppHost.findText;
import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.nextStarted;
import static com.zenvaza.fqtvmain.AppHost.shows;
import static com.zenvaza.fqtvmain.AppHost.swipeToEnd;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvaza.fqtvmain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fqtvserver.ReplacementServer;

/** 达人页 The author page opened from the home page's talents. */
@RunWith(RobolectricTestRunner.class)
public class TalentActivityTest {
	/**
	 * A new server per test, from freshServer in setUp; its store is also read by the server's
	 * threads, so every change to it here is made under its lock.
	 */
	ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		server = freshServer();
	}

	@Test
	public void showsAuthorAndPagesHisVideos() throws Exception {
		// 星海老司机 has 5 videos; 8 older, little played ones make 13, two pages of 10
		synchronized (server.store) {
			// Video 19 serves as the template; each of the eight copies gets a new id of 101 to
			// 108, a play count of 1 to 8 and a creation time i minutes earlier than the
			// original's.
			JsonObject old = server.store.find(server.store.videos, 19);
			for (int i = 1; i <= 8; i++) {
				JsonObject v = old.deepCopy();
				v.addProperty("id", 100 + i);
				v.addProperty("name", "旧视频 " + i);
				v.addProperty("playNumTotal", i);
				v.addProperty("createTime", old.get("createTime").getAsLong() - i * 60000L);
				server.store.videos.add(v);
			}
		}
		HomeActivity home = launch(HomeActivity.class);
		GridView talents = home.findViewById(R.id.home_gv_talent);
		waitFor(() -> talents.getChildCount() > 0);
		talents.performItemClick(talents.getChildAt(0), 0, 0);
		TalentActivity page = launch(nextStarted(home));
		waitFor(() -> shows(page, "星海老司机") && shows(page, "13部") && shows(page, "200关注"));
		ListView videos = page.findViewById(R.id.talent_lv_videolist);
		// The list counts its footer row too, so a first page of 10 videos reads 11.
		waitFor(() -> videos.getCount() == 10 + 1);
		assertNotNull(findText(firstRow(videos), "星海远征 新手攻略 第1期"));

		TextView intro = page.findViewById(R.id.talent_lv_Profile);
		intro.performClick();
		// After the tap the intro allows 10 lines.
		assertEquals(10, intro.getMaxLines());

		// 滚到底加载下一页 scrolling to the end loads the last 3, and 最新 ends there
		swipeToEnd(videos);
		// The second page adds the last 3 videos for 13 plus the footer, and the footer text marks
		// the end of the list.
		waitFor(() -> videos.getCount() == 13 + 1 && findText(page.footerView, "已到最后") != null);

		// 最热 hottest first, the tab in the selected colour; it pages to its own end as well
		TextView hot = page.findViewById(R.id.talent_tv_hot);
		hot.performClick();
		// Switching tabs starts again at a first page of 10.
		waitFor(() -> videos.getCount() == 10 + 1);
		assertNotNull(findText(firstRow(videos), "星海远征 通关实录 第13期"));
		assertEquals(page.getResources().getColor(R.color.activity_tab_select), hot.getCurrentTextColor());
		swipeToEnd(videos);
		waitFor(() -> videos.getCount() == 13 + 1);

		page.findViewById(R.id.talent_tv_becomeauthor).performClick();
		assertTrue(shows(launch(nextStarted(page)), "如何成为达人"));
	}

	/** 列表顶行 the top row, the list scrolled to its start */
	static View firstRow(ListView list) {
		// Scrolls to position 0 and idles so the layout has put that row at child 0 before it is
		// read.
		list.setSelection(0);
		idle(50);
		return list.getChildAt(0);
	}
}

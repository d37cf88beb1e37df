/*
 * Exercises the game page reached by tapping the first hot game on Home: its header, the
 * most-praised video tab, the talent tab, the download button and the long press that leads to the
 * error screen. The seeded store is changed before anything launches, so the page later fetched
 * for game 1 carries an apk url. The tap helper sends a real down/up touch pair through the
 * window, so the HorizontalListView's own touch handling picks the item, not performClick.
 */
package com.zenvaza.fqtvmain.activity;

import static com.zenvaza.fqtvmain.AppHost.findText;
import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.nextStarted;
import static com.zenvaza.fqtvmain.AppHost.shows;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.view.HorizontalListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fqtvserver.ReplacementServer;

/** 游戏页 The game page opened from the home page's hot games. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		server = freshServer();
	}

	@Test
	public void showsGameTabsDownloadAndErrorPage() throws Exception {
		synchronized (server.store) {
			// Game 1 is given its url before Home loads, so every later fetch of the game returns
			// it.
			server.store.find(server.store.games, 1).addProperty("url", "files/apk/game4.apk");
		}
		HomeActivity home = launch(HomeActivity.class);
		HorizontalListView games = home.findViewById(R.id.home_hl_hotgame);
		waitFor(() -> games.getChildCount() > 0);
		// Tapping through the decor view lets the horizontal list map the touch to its first
		// child, the way a finger would.
		tap(home.getWindow().getDecorView(), games.getChildAt(0));
		GameActivity page = launch(nextStarted(home));
		waitFor(() -> shows(page, "星海远征") && shows(page, "5分") && shows(page, "策略"));
		// 空应答 an empty body leaves the page as it is
		new GameInfoResponseHandler(page).onSuccess(200, null, "");
		assertTrue(shows(page, "星海远征"));

		// 最热 most praised first, the tab in the selected colour
		TextView hot = page.findViewById(R.id.game_tv_tabhot);
		hot.performClick();
		ListView videos = page.findViewById(R.id.game_lv_video);
		// The count is 5 videos plus one extra list row; the talent list below likewise counts 1
		// talent plus one.
		waitFor(() -> videos.getCount() == 5 + 1);
		assertNotNull(findText(TalentActivityTest.firstRow(videos), "星海远征 通关实录 第13期"));
		// The selected tab is told apart only by its text colour.
		assertEquals(page.getResources().getColor(R.color.activity_tab_select), hot.getCurrentTextColor());

		page.findViewById(R.id.game_tv_tabtalent).performClick();
		ListView talents = page.findViewById(R.id.game_lv_talent);
		waitFor(() -> talents.getCount() == 1 + 1);
		assertNotNull(findText(talents, "星海老司机"));

		// 配置允许下载 the seed's android_download config allows downloads
		View download = page.findViewById(R.id.game_iv_download);
		assertEquals(View.VISIBLE, download.getVisibility());
		download.performClick();
		assertEquals("开始下载 星海远征", ShadowToast.getTextOfLatestToast());

		page.findViewById(R.id.game_ri_gamelogo).performLongClick();
		// Only the started intent is checked; the error screen itself is not launched here.
		assertEquals(ErrorActivity.class.getName(), nextStarted(page).getComponent().getClassName());
	}

	/** 手指轻点 a finger tap on the view, through the window */
	static void tap(View root, View target) {
		int[] at = new int[2];
		target.getLocationInWindow(at);
		// This is the target's centre in window coordinates. For example, a child at (0, 100)
		// sized 200×80 is tapped at (100, 140).
		float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up event is stamped 50 ms after the down, a short press, so it is read as a click
		// and not a long press.
		root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Idling 400 ms lets the click's posted work and the activity start run before the caller
		// looks for the started screen.
		idle(400);
	}
}

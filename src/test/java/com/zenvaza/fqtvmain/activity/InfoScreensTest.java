/*
 * Opens the informational screens and the leftover activities and checks what they show. The crash
 * test first has CrashHandler write a report for a thrown exception. It then resets
 * ActivityConfigurer's crashHandlerReady flag, so the next launched screen runs its startup
 * handling again. ErrorActivity shows that report, and the report is then deleted.
 * assertShowsAndCloses opens a screen from a button, checks one text and closes the screen with
 * its back view.
 */
package com.zenvaza.fqtvmain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.CrashHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/** About, WeChat info, become author and the crash log; the screens only the manifest opens. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	private Application app;

	@Before
	public void setUp() throws Exception {
		AppHost.freshServer();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void infoScreensShowTheirContentAndTheLastCrash() throws Exception {
		// 上次运行崩溃 the last run crashed: the handler saved its report (its process kill left out)
		CrashHandler.getInstance().init(app);
		// Reflection reaches handleException directly, so a report is written without a real
		// uncaught exception reaching the test runner.
		ReflectionHelpers.callInstanceMethod(CrashHandler.getInstance(), "handleException",
				ClassParameter.from(Throwable.class, new IllegalStateException("last run")));
		// 重新启动 the next start reads the report
		ReflectionHelpers.setStaticField(ActivityConfigurer.class, "crashHandlerReady", false);

		SettingActivity settings = AppHost.launch(SettingActivity.class);
		assertShowsAndCloses(settings, R.id.setting_tv_about, "看游戏视频，关注喜欢的游戏和达人，用文字或语音发表评论。");
		assertShowsAndCloses(settings, R.id.setting_ll_weixin, "在微信中搜索并关注我们的官方公众号，第一时间获取热门游戏视频、活动和版本更新消息。");
		// TalentActivity needs an authorsId extra; 2 is one of the seeded authors.
		TalentActivity talent = AppHost.launch(new Intent(app, TalentActivity.class).putExtra("authorsId", 2));
		assertShowsAndCloses(talent, R.id.talent_tv_becomeauthor, "如何成为达人");

		GameActivity game = AppHost.launch(new Intent(app, GameActivity.class).putExtra("gameid", 2));
		game.findViewById(R.id.game_ri_gamelogo).performLongClick();
		ErrorActivity error = AppHost.launch(AppHost.nextStarted(game));
		// The error screen's field holds the saved report, which is checked for the exception's
		// class and its message.
		String log = ((EditText) error.findViewById(R.id.error_et_content)).getText().toString();
		assertTrue(log.contains("STACK_TRACE=java.lang.IllegalStateException"));
		assertTrue(log.contains("last run"));
		// 读过即删 the report is removed once read
		assertEquals(0, app.getFilesDir().list().length);
	}

	/** 遗留页面 the screens nothing navigates to open from the manifest. */
	@Test
	public void leftoverScreensOpen() throws Exception {
		// Each screen's class name is the assertion message, so a failure names the screen that
		// closed.
		for (Class<? extends Activity> screen : List.of(MainActivity.class, MainActivity1.class, test.class,
				CircleActivity.class, HomeBillboardFragment.class)) {
			Activity activity = AppHost.launch(screen);
			AppHost.idle(500);
			assertFalse(screen.getName(), activity.isFinishing());
			// A non-empty content view shows that the screen's layout was inflated.
			assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
		}
	}

	/** 测试页 a focus gain lists a page of game 1's videos, newest first. */
	@Test
	public void testScreenListsTheGamesVideos() throws Exception {
		AppHost.freshServer();
		test screen = AppHost.launch(test.class);
		// The focus gain is delivered by calling the method directly and not waited for, since the
		// list loads on it.
		screen.onWindowFocusChanged(true);
		// videoList is read straight from the screen's field; 5 rows is one page of game 1's
		// videos.
		AppHost.waitFor(() -> screen.videoList.getCount() == 5);
		AppHost.idle(100);
		assertNotNull(AppHost.findText(screen.videoList, "星海远征 新手攻略 第1期"));
	}

	private static void assertShowsAndCloses(Activity from, int button, String text) throws Exception {
		from.findViewById(button).performClick();
		Activity screen = AppHost.launch(AppHost.nextStarted(from));
		assertTrue(AppHost.shows(screen, text));
		// Every info screen uses the same back view id, game_tv_back, so one helper closes them
		// all.
		screen.findViewById(R.id.game_tv_back).performClick();
		assertTrue(screen.isFinishing());
	}
}

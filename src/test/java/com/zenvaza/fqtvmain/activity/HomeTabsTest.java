/*
 * Checks HomeActivity's bottom tabs and its back-key handling, with a fresh server and nobody
 * logged in. The back helper sends a down and then an up key event, as the hardware key would. The
 * tests tell which tab is current from the texts Home shows. The timing test relies on idle
 * advancing the clock past the two-second exit window.
 */
package com.zenvaza.fqtvmain.activity;

import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.nextStarted;
import static com.zenvaza.fqtvmain.AppHost.shows;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.zenvaza.fqtvmain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 底部标签 The four tabs of Home, the login gate of "My" and the back key. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

	@Before
	public void setUp() throws Exception {
		freshServer();
	}

	@Test
	public void myAsksForLoginAndBackLeavesAnotherTabForHome() throws Exception {
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.rb_my).performClick();
		// With nobody logged in, tapping My starts LoginActivity instead of switching to the My
		// tab.
		assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());

		home.findViewById(R.id.rb_Billboard).performClick();
		waitFor(() -> shows(home, "达人榜") && !shows(home, "最新视频"));
		// Back from a tab other than the home tab returns to the home tab instead of starting the
		// exit prompt, so the activity stays open.
		back(home);
		idle(50);
		assertTrue(shows(home, "最新视频"));
		assertFalse(shows(home, "达人榜"));
		assertFalse(home.isFinishing());
	}

	/** 再按一次退出 Only a second back within 2 s of the first closes Home. */
	@Test
	public void secondBackWithinTwoSecondsFinishes() throws Exception {
		HomeActivity home = launch(HomeActivity.class);
		waitFor(() -> shows(home, "夏日视频大赛"));
		back(home);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// 2100 ms is past the 2 s window, so the next back counts as a first press again, and only
		// the press after it finishes Home.
		idle(2100);
		back(home);
		assertFalse(home.isFinishing());
		back(home);
		assertTrue(home.isFinishing());
	}

	private static void back(HomeActivity home) {
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}

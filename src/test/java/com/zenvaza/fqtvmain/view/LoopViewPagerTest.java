package com.zenvaza.fqtvmain.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.zenvaza.fqtvmain.adapter.ViewListPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** 循环轮播 The banner pager turns every 5 s and wraps from the last page to the first. */
@RunWith(RobolectricTestRunner.class)
public class LoopViewPagerTest {

	/**
	 * 走时钟并逐帧绘制 the clock runs on by millis in frames of at most 16 ms, each drawn as a device
	 * would: the pager animates a page change over frames and settles (and wraps) only when they
	 * are drawn, which the host does not do by itself. The host's frames may move the clock on by
	 * more than asked, so the end is kept on the clock, not counted in frames.
	 */
	private static void idle(View window, long millis) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888));
		long end = SystemClock.uptimeMillis() + millis;
		while (SystemClock.uptimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, end - SystemClock.uptimeMillis())));
			window.draw(canvas);
		}
	}

	@Test
	public void autoScrollWrapsWithoutAListenerAndResumesWhenTurnedBackOn() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LoopViewPager pager = new LoopViewPager(activity);
		activity.setContentView(pager, new ViewGroup.LayoutParams(300, 150));
		View window = activity.getWindow().getDecorView();
		pager.setAdapter(new ViewListPagerAdapter(Arrays.asList(new View(activity), new View(activity), new View(activity))));
		// 每次查看在两次翻页之间 each look falls halfway between two turns, when a turn has settled
		idle(window, 2500);
		// 无页码监听器 no page change listener: 0, 1, 2, then back to 0
		for (int page : new int[] { 1, 2, 0, 1 }) {
			idle(window, 5000);
			assertEquals(page, pager.getCurrentItem());
		}
		// 关掉再打开 turned off, it stays; turned on again, it turns on
		pager.setAutoScroll(false);
		idle(window, 10000);
		assertEquals(1, pager.getCurrentItem());
		pager.setAutoScroll(true);
		idle(window, 5000);
		assertEquals(2, pager.getCurrentItem());
	}
}

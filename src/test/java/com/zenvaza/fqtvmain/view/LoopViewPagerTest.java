package com.zenvaza.fqtvmain.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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

	/** 只走时钟 on the clock only */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void autoScrollWrapsWithoutAListenerAndResumesWhenTurnedBackOn() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LoopViewPager pager = new LoopViewPager(activity);
		activity.setContentView(pager, new ViewGroup.LayoutParams(300, 150));
		pager.setAdapter(new ViewListPagerAdapter(Arrays.asList(new View(activity), new View(activity), new View(activity))));
		idle(100);
		// 无页码监听器 no page change listener: 0, 1, 2, then back to 0
		for (int page : new int[] { 1, 2, 0, 1 }) {
			idle(5000);
			assertEquals(page, pager.getCurrentItem());
		}
		// 关掉再打开 turned off, it stays; turned on again, it turns on
		pager.setAutoScroll(false);
		idle(10000);
		assertEquals(1, pager.getCurrentItem());
		pager.setAutoScroll(true);
		idle(5000);
		assertEquals(2, pager.getCurrentItem());
	}
}

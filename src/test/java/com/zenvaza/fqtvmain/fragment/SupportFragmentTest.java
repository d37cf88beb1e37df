package com.zenvaza.fqtvmain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.expand.fragment.LazyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持库替身 The support-library stand-ins as the home screen uses them: fragments added, hidden and
 * shown by the shrunk transaction calls, and the billboard's fragment pager turning pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {

	/** A lazy page as the billboard's pages: counts its loads. */
	public static class Page extends LazyFragment {
		int loads;

		@Override
		public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return new TextView(inflater.getContext());
		}

		@Override
		protected void loadData() {
			loads++;
		}

		@Override
		public void clearData() {
		}
	}

	private FragmentActivity activity;

	@Before
	public void setUp() throws Exception {
		AppHost.freshServer();
		activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
	}

	@Test
	public void transactionsAddHideAndShowFragments() {
		FrameLayout content = new FrameLayout(activity);
		content.setId(R.id.content);
		activity.setContentView(content);
		Page home = new Page(), billboard = new Page();

		// 如 HomeActivity.selectTab: add, hide the others, show the chosen one
		activity.f().beginTransaction().a(R.id.content, home, "HomeFrament").i();
		AppHost.idle(50);
		activity.f().beginTransaction().b(home).a(R.id.content, billboard, "HomeBillboardFragment").i();
		AppHost.idle(50);
		assertEquals(View.GONE, home.getView().getVisibility());
		assertEquals(View.VISIBLE, billboard.getView().getVisibility());
		assertEquals(content, billboard.getView().getParent());

		activity.f().beginTransaction().b(billboard).c(home).i();
		AppHost.idle(50);
		assertEquals(View.VISIBLE, home.getView().getVisibility());
		assertEquals(View.GONE, billboard.getView().getVisibility());
		assertEquals(home, activity.f().findFragmentByTag("HomeFrament"));
	}

	@Test
	public void pagerTurnsPagesAndSetsTheVisibleHint() {
		ViewPager pager = new ViewPager(activity);
		pager.setId(R.id.jazzy_pager);
		activity.setContentView(pager);
		final Page[] pages = { new Page(), new Page(), new Page() };
		final List<Integer> selected = new ArrayList<Integer>();
		// 如 BillboardFragment: pager adapter `s`, then the page listener, then the start page
		pager.setOffscreenPageLimit(0);
		pager.setAdapter(new android.support.v4.app.s(activity.f()) {
			@Override
			public int b() {
				return pages.length;
			}

			@Override
			public Fragment a(int position) {
				return pages[position];
			}
		});
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void a(int page) {
				selected.add(page);
			}
		});
		pager.setCurrentItem(0);
		AppHost.idle(50);
		assertTrue(pages[0].D());
		assertEquals(1, pages[0].loads);
		assertFalse(pages[1].D());
		assertEquals(0, pages[1].loads);

		// 点标签 a tab tap turns the page
		pager.setCurrentItem(1);
		AppHost.idle(50);
		assertEquals(1, pager.getCurrentItem());
		assertFalse(pages[0].D());
		assertTrue(pages[1].D());
		assertEquals(1, pages[1].loads);

		// 左滑 a swipe to the left shows the next page
		int y = pager.getHeight() / 2;
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, y, 0));
		for (int x = 230; x >= 50; x -= 20)
			activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 250 - x, MotionEvent.ACTION_MOVE, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, 50, y, 0));
		AppHost.idle(50);
		assertEquals(2, pager.getCurrentItem());
		assertTrue(pages[2].D());
		assertFalse(pages[1].D());
		assertEquals(1, pages[2].loads);
		assertEquals(List.of(1, 2), selected);
		assertEquals(0, pages[2].getView().getLeft() - pager.getScrollX());
	}
}

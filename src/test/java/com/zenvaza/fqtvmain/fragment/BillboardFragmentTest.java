/*
 * Drives the billboard tab of HomeActivity as logged-in user 1. The video page loads when first
 * shown and pages on swipes until its end. The talent page then shows follow counts and buttons,
 * and a click on one updates FollowCache. The game page loads last. The follow cache is nulled and
 * then awaited at launch so that the buttons start from server state. The page helper finds each
 * pager fragment by the tag FragmentPagerAdapter gives it.
 */
package com.zenvaza.fqtvmain.fragment;

import static com.zenvaza.fqtvmain.AppHost.findText;
import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.shows;
import static com.zenvaza.fqtvmain.AppHost.swipeToEnd;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.HomeActivity;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 榜单 Hot videos, authors and games, each page loading when first shown, paged, with follows. */
@RunWith(RobolectricTestRunner.class)
public class BillboardFragmentTest {

	@Test
	public void pagesLoadWhenShownPageToTheEndAndFollow() throws Exception {
		freshServer();
		FollowCache.setAuthors(null);
		FollowCache.setGames(null);
		SharedPrefs.setUserId(RuntimeEnvironment.getApplication(), 1);
		HomeActivity home = launch(HomeActivity.class);
		// The author map being non-null means the follow fetch has finished before any page draws
		// its follow buttons.
		waitFor(() -> FollowCache.getAuthors() != null);

		home.findViewById(R.id.rb_Billboard).performClick();
		// The idle gives the pager time to create and attach its first page.
		idle(50);
		VideoBillboardFragment videos = page(home, VideoBillboardFragment.class);
		// The first load gives 21 entries and one swipe raises that to 26; a second swipe finds no
		// more, and the footer reads "已到最后".
		waitFor(() -> videos.contentList.getCount() == 21);
		// "150关注" belongs to the talent page, so its absence shows that page has not loaded before
		// it is selected.
		assertFalse(shows(home, "150关注"));
		swipeToEnd(videos.contentList);
		waitFor(() -> videos.contentList.getCount() == 26);
		swipeToEnd(videos.contentList);
		assertTrue(shows(home, "已到最后"));

		findText(home.getWindow().getDecorView(), "达人榜").performClick();
		waitFor(() -> shows(home, "150关注"));
		View first = page(home, AuthorBillboardFragment.class).contentList.getChildAt(0);
		assertNotNull(findText(first, "龙骑小队长"));
		// Another row already shows "取消关注" for a followed author, while the first row, author 2,
		// still shows "关注".
		assertTrue(shows(home, "取消关注"));
		TextView follow = first.findViewById(R.id.author_tv_guanzu);
		assertEquals("关注", follow.getText().toString());
		// The button flips only after the server answers, and author 2 is then in the cache.
		follow.performClick();
		waitFor(() -> "取消关注".contentEquals(follow.getText()));
		assertTrue(FollowCache.isAuthorFollowed(2));

		findText(home.getWindow().getDecorView(), "游戏榜").performClick();
		// "95关注" appears only on the game page, so seeing it shows that page loaded on selection.
		waitFor(() -> shows(home, "95关注"));
	}

	/**
	 * Only positions 0 to 2 are checked; if none matches, an AssertionError naming the class fails
	 * the test instead of a null being returned.
	 */
	private static <T extends Fragment> T page(HomeActivity home, Class<T> type) {
		// FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"
		for (int position = 0; position < 3; position++) {
			Fragment f = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.jazzy_pager + ":" + position);
			if (type.isInstance(f))
				return type.cast(f);
		}
		throw new AssertionError(type.getSimpleName() + " not added");
	}
}

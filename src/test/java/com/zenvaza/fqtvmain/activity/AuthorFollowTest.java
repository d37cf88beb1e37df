/*
 * Walks the follow flow end to end. It opens the first author from the home grid and taps follow
 * with no stored user, then signs in on the login screen that opens. It taps follow twice more,
 * and after each tap it waits for the button's tag to settle. It then checks the drawable, the
 * toast, FollowCache and the push tags.
 */
package com.zenvaza.fqtvmain.activity;

import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.nextStarted;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ImageView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** 关注达人 Follow and unfollow an author on the author page. */
@RunWith(RobolectricTestRunner.class)
public class AuthorFollowTest {

	@Before
	public void setUp() throws Exception {
		freshServer();
		// Both follow lists start out null, so the wait after login only passes once the author
		// list has been loaded again.
		FollowCache.setGames(null);
		FollowCache.setAuthors(null);
	}

	@Test
	public void followAsksForLoginThenTogglesOnTheAuthorPage() throws Exception {
		HomeActivity home = launch(HomeActivity.class);
		GridView talents = home.findViewById(R.id.home_gv_talent);
		// The grid fills from a network answer, so its first child exists only after the looper
		// has run.
		waitFor(() -> talents.getChildCount() > 0);
		talents.performItemClick(talents.getChildAt(0), 0, 0);
		TalentActivity page = launch(nextStarted(home));
		ImageView follow = page.findViewById(R.id.gz_btnimg);

		// 未登录先登录 no stored user: the login screen opens; sign in with QQ
		follow.performClick();
		LoginActivity login = launch(nextStarted(page));
		login.findViewById(R.id.login_ll_qq).performClick();
		// Finishing the login screen is not enough: the follow state must also be in FollowCache
		// before following is tried.
		waitFor(() -> login.isFinishing() && FollowCache.getAuthors() != null);
		// The flag is cleared here so the later assert shows that following sets it again.
		SharedPrefs.setCircleRefreshEnable(page, false);

		follow.performClick();
		// The tag becomes 1 once the follow request is answered; 0 marks the unfollowed state, as
		// the step below checks.
		waitFor(() -> Integer.valueOf(1).equals(follow.getTag()));
		assertEquals(R.drawable.gz_delete, shadowOf(follow.getDrawable()).getCreatedFromResId());
		assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
		assertTrue(FollowCache.isAuthorFollowed(page.authorId));
		// Following adds a push tag made of 1_ and the author id; unfollowing removes it again.
		assertTrue(JPushInterface.getTags().contains("1_" + page.authorId));
		assertTrue(SharedPrefs.getCircleRefreshEnable(page));

		follow.performClick();
		waitFor(() -> Integer.valueOf(0).equals(follow.getTag()));
		assertEquals(R.drawable.gz_add, shadowOf(follow.getDrawable()).getCreatedFromResId());
		assertFalse(FollowCache.isAuthorFollowed(page.authorId));
		assertFalse(JPushInterface.getTags().contains("1_" + page.authorId));
	}
}

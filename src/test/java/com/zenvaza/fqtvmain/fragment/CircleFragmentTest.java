/*
 * Tests CircleFragment, which is reached through the rb_Choice tab of HomeActivity. For user 1 it
 * lists videos of followed authors and games: the first row's like button raises its count through
 * the server, and its share button opens the share board with that video's title. For user 3, who
 * follows nothing, a tip appears whose "去关注" leads to the talent billboard.
 */
package com.zenvaza.fqtvmain.fragment;

import static com.zenvaza.fqtvmain.AppHost.findText;
import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.shows;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.socialize.controller.LocalSocialService;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.HomeActivity;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 圈子 Videos of the followed authors and games, liked and shared from their rows. */
@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest {

	@Before
	public void setUp() throws Exception {
		// A fresh server for each test keeps the like from the first test out of the second.
		freshServer();
	}

	@Test
	public void followedVideosAreLikedAndShared() throws Exception {
		SharedPrefs.setUserId(RuntimeEnvironment.getApplication(), 1);
		HomeActivity home = circle();
		waitFor(() -> shows(home, "星海远征 新手攻略 第1期"));
		CircleFragment circle = (CircleFragment) home.getSupportFragmentManager().findFragmentByTag("HomeCircleFragment");
		assertTrue(shows(home, "像素赛车 通关实录 第3期"));
		// Child 0 of the video list is the first row, and its like count starts at 15.
		View row = ((ListView) circle.getView().findViewById(R.id.circle_lv_video)).getChildAt(0);
		TextView likes = row.findViewById(R.id.circle_tv_zancount);
		assertEquals("15", likes.getText().toString());
		row.findViewById(R.id.circle_rl_zan).performClick();
		// The count only moves from 15 to 16 once the like request succeeds.
		waitFor(() -> "16".contentEquals(likes.getText()));

		LocalSocialService share = (LocalSocialService) circle.shareService;
		// Counting share board opens before and after the click shows that the click opened it
		// exactly once.
		int opened = share.getShareBoardOpens();
		row.findViewById(R.id.circle_rl_share).performClick();
		assertEquals(opened + 1, share.getShareBoardOpens());
		assertEquals("星海远征 新手攻略 第1期", share.getShareContent().getTitle());
	}

	/** 空圈子 Nothing followed: a tip with "go follow", which opens the matching billboard page. */
	@Test
	public void nothingFollowedShowsTipLeadingToBillboard() throws Exception {
		SharedPrefs.setUserId(RuntimeEnvironment.getApplication(), 3);
		HomeActivity home = circle();
		waitFor(() -> shows(home, "还没有关注的内容，去关注喜欢的达人和游戏吧"));
		findText(home.getWindow().getDecorView(), "去关注").performClick();
		// "150关注" appears only on the talent billboard page, so seeing it shows the jump landed
		// there; the absent "去关注" shows the circle page was left.
		waitFor(() -> shows(home, "150关注"));
		assertFalse(shows(home, "去关注"));
	}

	/**
	 * The idle lets the fragment switch finish before callers look the fragment up by its tag.
	 */
	private static HomeActivity circle() throws Exception {
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.rb_Choice).performClick();
		idle(50);
		return home;
	}
}

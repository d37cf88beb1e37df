/*
 * Tests an author row's follow button through AuthorListAdapter: the request sent depends on the
 * button's text, so a follow is sent for 关注 and an unfollow for 取消关注 whatever FollowCache holds. A
 * refused follow must show the server's message and leave the label, the cache and the circle
 * refresh flag as they were.
 */
package com.zenvaza.fqtvmain.adapter;

import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 按标签关注或取关 A follow button's label, not the cache, picks the request; a refusal shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class FollowLabelTest {
	/**
	 * The Robolectric application, used as context for the adapter and the preferences.
	 */
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		freshServer();
		// Empty caches, so no game or author starts out followed.
		FollowCache.setGames(new HashMap<>());
		FollowCache.setAuthors(new HashMap<>());
	}

	@Test
	public void labelPicksFollowOrUnfollow() {
		SharedPrefs.setUserId(app, 1);
		Author author = new Author();
		author.setId(2);
		// One author, id 2, for user 1 to follow.
		AuthorListAdapter adapter = new AuthorListAdapter(app, new ArrayList<>(List.of(author)));
		TextView button = adapter.getView(0, null, new ListView(app)).findViewById(R.id.author_tv_guanzu);

		button.performClick();
		waitFor(() -> "取消关注".contentEquals(button.getText()));
		assertTrue(FollowCache.isAuthorFollowed(2));

		// 旧标签 a stale "关注" sends a follow the server refuses: its message shows, nothing else changes
		button.setText("关注");
		// Set to false so the assertion below can show that a refused follow does not set it.
		SharedPrefs.setCircleRefreshEnable(app, false);
		button.performClick();
		waitFor(() -> "已经关注过了".equals(ShadowToast.getTextOfLatestToast()));
		// A short idle lets any late change to the button or flag land before they are checked.
		idle(100);
		assertEquals("关注", button.getText().toString());
		assertTrue(FollowCache.isAuthorFollowed(2));
		assertFalse(SharedPrefs.getCircleRefreshEnable(app));

		button.setText("取消关注");
		button.performClick();
		waitFor(() -> "关注".contentEquals(button.getText()));
		assertFalse(FollowCache.isAuthorFollowed(2));
	}
}

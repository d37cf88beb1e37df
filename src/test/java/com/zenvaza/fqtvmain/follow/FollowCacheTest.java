/*
 * Tests FollowCache's static game and author maps, which setUp resets to null so that edits before
 * a load have no effect. Once the maps are set, adds and removes push the followed ids to JPush as
 * tags, "2_<id>" for games and "1_<id>" for authors, but only when the set actually changes. The
 * second test checks that fetchFollows replaces a locally edited cache with the server's list for
 * the logged-in user instead of merging into it.
 */
package com.zenvaza.fqtvmain.follow;

import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/** 关注缓存 The follow cache and the push tags built from it. */
@RunWith(RobolectricTestRunner.class)
public class FollowCacheTest {
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		// The server starts fresh and both maps go back to null, because they are static and would
		// otherwise carry over from earlier tests.
		freshServer();
		FollowCache.setGames(null);
		FollowCache.setAuthors(null);
	}

	@Test
	public void editsResyncPushTagsOnlyWhenTheyChangeSomething() {
		// 未加载 before the cache loads nothing counts as followed, and nothing is added
		FollowCache.addGameId(7);
		assertFalse(FollowCache.isGameFollowed(7));

		FollowCache.setGames(new HashMap<>());
		FollowCache.setAuthors(new HashMap<>());
		FollowCache.addGameId(7);
		FollowCache.addAuthorId(7);
		assertEquals(Set.of("2_7", "1_7"), JPushInterface.getTags());
		// A marker tag shows whether the next two edits resend the tags: re-adding game 7 and
		// removing author 8, who was never followed, change nothing, so the marker must survive.
		JPushInterface.setTags(app, Set.of("untouched"), null);
		FollowCache.addGameId(7);
		FollowCache.removeAuthorId(8);
		assertEquals(Set.of("untouched"), JPushInterface.getTags());
		// Removing author 7 does change the set, so the tags are rebuilt from the cache and only
		// game 7's tag is left.
		FollowCache.removeAuthorId(7);
		assertEquals(Set.of("2_7"), JPushInterface.getTags());

		// 列表按缓存标记 lists take their follow flags from the cache
		Game followed = new Game(), other = new Game();
		followed.setId(7);
		other.setId(8);
		// Each game's follow flag is set from the cache: id 7 is in it and id 8 is not.
		FollowCache.markGamesFollowed(Arrays.asList(followed, other));
		assertTrue(followed.isFollow());
		assertFalse(other.isFollow());
	}

	@Test
	public void serverListReplacesTheCache() {
		// 小明 (user 1) follows authors 1 and 3 and game 1; a stale game 9 goes
		SharedPrefs.setUserId(app, 1);
		FollowCache.setGames(new HashMap<>());
		FollowCache.setAuthors(new HashMap<>());
		// Game 9 exists only in the local cache, so its absence after the fetch proves that the
		// cache was replaced rather than merged.
		FollowCache.addGameId(9);
		FollowCache.fetchFollows();
		// The fetch is asynchronous; polling until author 1 appears marks that the server's answer
		// has landed.
		waitFor(() -> FollowCache.isAuthorFollowed(1));
		assertEquals(Set.of(1, 3), FollowCache.getAuthors().keySet());
		assertEquals(Set.of(1), FollowCache.getGames().keySet());
	}
}

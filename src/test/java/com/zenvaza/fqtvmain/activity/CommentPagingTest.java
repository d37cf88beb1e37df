/*
 * Checks the video page's comment paging against a store seeded with extra comments. The first
 * page fills 10 rows, and a failing next page adds nothing and keeps the page number. The retried
 * page brings the last 5 and ends paging, and a later success with no data changes nothing.
 * scrollToEnd drives the page as a user would, using loadingComments to see when a request is out
 * and when it is done.
 */
package com.zenvaza.fqtvmain.activity;

import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.swipeUp;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.view.LoadingFooterView;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fqtvserver.ReplacementServer;

/** 评论分页 The video page's comments come in pages of 10; scrolling to the end asks for the next. */
@RunWith(RobolectricTestRunner.class)
public class CommentPagingTest {

	private ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		server = AppHost.freshServer();
		// 视频 2 共 15 条评论 video 2 gets 15 comments: 3 seeded and 12 older ones
		synchronized (server.store) {
			for (int i = 0; i < 12; i++) {
				JsonObject c = new JsonObject();
				// Ids run from 1000 up; createTime falls from 12000 for i = 0 down to 1000 for i =
				// 11.
				c.addProperty("id", 1000 + i);
				c.addProperty("videoId", 2);
				c.addProperty("userId", 1);
				c.addProperty("commentType", 100120000);
				c.addProperty("commentText", "旧评论" + i);
				c.addProperty("createTime", 1000L * (12 - i));
				server.store.comments.add(c);
			}
		}
	}

	private static String footer(LoadingFooterView footer) {
		return ((TextView) footer.findViewById(R.id.listfooter_tv_prompt)).getText().toString();
	}

	/** Scrolls the comments to their end until a page request goes out, then lets it answer. */
	private static void scrollToEnd(VideoPlayActivity page) {
		// Up to five slow swipes, stopping as soon as a request is in flight; the assert fails if
		// none was sent.
		for (int i = 0; i < 5 && !page.loadingComments; i++)
			swipeUp(page.reviewListView);
		assertTrue(page.loadingComments);
		waitFor(() -> !page.loadingComments);
	}

	@Test
	public void aShortPageEndsPagingAndAFailedPageIsAskedAgain() throws Exception {
		VideoPlayActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoid", 2));
		// 10 of the 15 comments make one full page, so the footer still says loading.
		waitFor(() -> page.commentAdapter.getCount() == 10);
		assertEquals("加载中...", footer(page.reviewFooter));
		// 请求失败: 页码退回 the next page fails (the video is gone for a moment): nothing is added
		JsonObject video;
		synchronized (server.store) {
			video = server.store.find(server.store.videos, 2);
			// With video 2 missing, the page request fails.
			server.store.videos.remove(video);
		}
		scrollToEnd(page);
		assertEquals(10, page.commentAdapter.getCount());
		// After the failure the page number is back at 0, so the next scroll asks for the same
		// page.
		assertEquals(0, page.commentPage);
		// 再滚到底取同一页; 不足 10 条即最后一页 the same page is asked again; 5 < 10 is the last page
		synchronized (server.store) {
			server.store.videos.add(video);
		}
		scrollToEnd(page);
		// 10 + 5 = 15 rows; since 5 is under 10, this page is the last and the footer shows the
		// end text.
		assertEquals(15, page.commentAdapter.getCount());
		assertEquals("已到最后", footer(page.reviewFooter));
		assertTrue(page.reachedCommentEnd);
		// 成功却无数据 a success reply with no data ends paging too
		new CommentPageResponseHandler(new CommentScrollListener(page)).onSuccess(200, null, "{\"status\":1}");
		assertEquals(15, page.commentAdapter.getCount());
	}
}

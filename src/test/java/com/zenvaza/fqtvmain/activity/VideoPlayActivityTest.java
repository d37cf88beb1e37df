/*
 * Exercises the video page as a user meets it, opening videos from the home feed and then playing,
 * following, liking, commenting by text and voice, and sharing. The helpers share one order:
 * openFromHome waits until the page shows the title and has loaded comments, logIn completes the
 * login screen the page started, and logInFromCommentBar also hands the result back to the page,
 * because Robolectric does not deliver activity results by itself. Server state is read and
 * changed through the store under its lock, and assertions wait on views because replies arrive
 * off the main thread.
 */
package com.zenvaza.fqtvmain.activity;

import static com.zenvaza.fqtvmain.AppHost.findText;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.nextStarted;
import static com.zenvaza.fqtvmain.AppHost.shows;
import static com.zenvaza.fqtvmain.AppHost.swipeUp;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.stay.pull.lib.PullToRefreshListView;
import com.umeng.socialize.controller.LocalSocialService;
import com.umeng.socialize.media.BaseShareContent;
import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.expand.recordbutton.AudioRecorder;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.holder.CommentHolder;
import com.zenvaza.fqtvmain.util.Md5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import fqtvserver.ReplacementServer;

/** 视频页 The video page, each case from a video opened in the home feed as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

	/**
	 * Set in setUp; the tests read its store to check what the page sent.
	 */
	private ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		server = AppHost.freshServer();
	}

	/** 首页点开视频 scrolls the home feed (its first page loads at the end), taps the video's row. */
	private static VideoPlayActivity openFromHome(String videoName) throws Exception {
		HomeActivity home = launch(HomeActivity.class);
		ListView feed = ((PullToRefreshListView) home.findViewById(R.id.home_lv_newvideo)).getRefreshableView();
		waitFor(() -> feed.getChildCount() > 0);
		// Up to five swipes, 300 ms apart, stop as soon as the feed counts more than two entries;
		// the waitFor after the loop fails the test if they never do.
		for (int i = 0; i < 5 && feed.getCount() <= 2; i++) {
			swipeUp(feed);
			idle(300);
		}
		waitFor(() -> feed.getCount() > 2);
		tapRow(feed, videoName);
		VideoPlayActivity page = launch(nextStarted(home));
		waitFor(() -> shows(page, videoName) && page.commentAdapter.getCount() > 0);
		return page;
	}

	/**
	 * Looks only at the laid-out children, so a row scrolled out of view gives null.
	 */
	private static View rowShowing(ListView list, String text) {
		for (int i = 0; i < list.getChildCount(); i++)
			if (findText(list.getChildAt(i), text) != null)
				return list.getChildAt(i);
		return null;
	}

	/** 点列表行 scrolls the list until a row shows the text and taps that row. */
	private static void tapRow(ListView list, String text) {
		// Moves the selection one position at a time until the text is laid out; once pos reaches
		// the list's count without a match the row does not exist and the test fails.
		for (int pos = 0; rowShowing(list, text) == null; pos++) {
			if (pos >= list.getCount())
				throw new AssertionError("no row shows " + text);
			list.setSelection(pos);
			idle(20);
		}
		View row = rowShowing(list, text);
		// getPositionForView gives the adapter position of the found child, which the click needs
		// rather than its child index.
		list.performItemClick(row, list.getPositionForView(row), 0);
	}

	/** 登录 signs in with QQ on the login screen the page started. */
	private static LoginActivity logIn(Activity from) throws Exception {
		// The login screen is whatever the page started last; the QQ button signs in and the
		// screen finishes by itself.
		LoginActivity login = launch(nextStarted(from));
		login.findViewById(R.id.login_ll_qq).performClick();
		waitFor(login::isFinishing);
		return login;
	}

	/** 去登录, 登录结果交回本页 the page's login link; the login result comes back to the page. */
	private static void logInFromCommentBar(VideoPlayActivity page) throws Exception {
		page.findViewById(R.id.videoplay_tv_tologin).performClick();
		LoginActivity login = logIn(page);
		// Passes the login's result code back to the page, with the login's intent as the request
		// and no data.
		shadowOf(page).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), null);
	}

	private JsonObject firstComment() {
		// Comments are read under the store lock because the server's threads add to the list.
		synchronized (server.store) {
			return server.store.comments.get(0);
		}
	}

	@Test
	public void watchAVideo() throws Exception {
		// The config value is changed before the page is opened so that the page's own request for
		// configs sees it.
		synchronized (server.store) {
			for (JsonObject config : server.store.configs)
				if (config.get("k").getAsString().equals("play_multiple"))
					config.addProperty("val", "3");
		}
		VideoPlayActivity page = openFromHome("星海远征 新手攻略 第1期");
		assertTrue(shows(page, "1593次观看"));
		// The like count starts at 15 for this video.
		assertEquals("15", page.tvLike.getText().toString());
		assertTrue(shows(page, "星海老司机") && shows(page, "关注") && shows(page, "学到了，谢谢分享"));
		// 优酷流地址交给播放器 the stream url built from the stream-info reply plays
		waitFor(() -> page.videoView.isPlaying());
		// The path is built from the stream-info reply: the fixed playlist prefix, then the stream
		// type and the video's vid at the end.
		assertTrue(page.videoView.getVideoPath().startsWith("http://pl.youku.com/playlist/m3u8?ctype=12&ep="));
		assertTrue(page.videoView.getVideoPath().endsWith("&type=flvhd&vid=XNT007919"));
		// 播放器暂停时显示播放按钮 the player's pause (its controller button) shows the play button;
		// tapping it plays on
		page.videoView.pause();
		assertEquals(View.VISIBLE, page.playButtonShell.getVisibility());
		page.playButtonShell.performClick();
		assertTrue(page.videoView.isPlaying());
		assertEquals(View.GONE, page.playButtonShell.getVisibility());
		// 全屏 (控制条按钮) full screen from the controller hides the page; back leaves it first
		page.mediaController.ToggerScreen();
		assertFalse(shows(page, "星海老司机"));
		// The first back only leaves full screen; the page stays open until the second back below.
		page.onBackPressed();
		assertTrue(shows(page, "星海老司机"));
		// 相关视频: 同一游戏, 就地打开 related videos of the game open in place
		page.findViewById(R.id.videoplay_tv_tabrelate).performClick();
		// All five related videos of the same game are listed.
		waitFor(() -> page.relateAdapter.getCount() == 5);
		tapRow(page.relateListView, "星海远征 高手对决 第7期");
		// The related video plays in the same page, so the path now ends with its vid.
		waitFor(() -> page.videoView.isPlaying() && page.videoView.getVideoPath().endsWith("&vid=XNT055433"));
		assertEquals("星海远征 高手对决 第7期", page.tvTitle.getText().toString());
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}

	/** 关注 the author of the video followed: the button reads 取消关注 and a tap unfollows. */
	@Test
	public void followedAuthorUnfollowsFromThePage() throws Exception {
		// Signs in as user 1 and reloads both follow caches from the server, so the page sees its
		// author as already followed.
		AppHost.logIn(1);
		FollowCache.setGames(null);
		FollowCache.setAuthors(null);
		FollowCache.fetchFollows();
		waitFor(() -> FollowCache.isAuthorFollowed(1));
		VideoPlayActivity page = openFromHome("星海远征 新手攻略 第1期");
		assertEquals("取消关注", page.tvFollow.getText().toString());
		page.tvFollow.performClick();
		// contentEquals compares the button's CharSequence text without converting it.
		waitFor(() -> "关注".contentEquals(page.tvFollow.getText()));
		assertFalse(FollowCache.isAuthorFollowed(1));
	}

	/** 请求错误 a failed detail request hides the loading dialog; the page stays open. */
	@Test
	public void failedDetailRequestHidesTheLoadingDialog() throws Exception {
		// No video with id 999 is in the store, so the detail request fails.
		VideoPlayActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoid", 999));
		waitFor(() -> "请求错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(page.loadingDialog.getDialog().isShowing());
		assertFalse(page.isFinishing());
	}

	@Test
	public void likeAVideoLogsInFirst() throws Exception {
		VideoPlayActivity page = openFromHome("星海远征 新手攻略 第1期");
		page.tvLike.performClick();
		// The first tap only opens the login screen; the like is sent by the second tap after
		// signing in.
		logIn(page);
		page.tvLike.performClick();
		// The count goes from 15 to 16 once the server accepts the like.
		waitFor(() -> "16".contentEquals(page.tvLike.getText()));
		assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
		// The server records the like as the string "1:4".
		assertTrue(server.store.praises.contains("1:4"));
	}

	@Test
	public void writeATextComment() throws Exception {
		VideoPlayActivity page = openFromHome("星海远征 新手攻略 第1期");
		assertTrue(shows(page, "去登录"));
		logInFromCommentBar(page);
		assertFalse(shows(page, "去登录"));
		page.commentEditText.setText("第一条好评");
		page.findViewById(R.id.videoplay_bt_send).performClick();
		// The new comment appears at the top of the list, in child 0, under the QQ login's user
		// name.
		waitFor(() -> findText(page.reviewListView.getChildAt(0), "第一条好评") != null);
		assertTrue(findText(page.reviewListView.getChildAt(0), "本地qq用户") != null);
		assertEquals("", page.commentEditText.getText().toString());
	}

	@Test
	public void recordAVoiceComment() throws Exception {
		VideoPlayActivity page = openFromHome("星海远征 新手攻略 第1期");
		logInFromCommentBar(page);
		page.findViewById(R.id.videoplay_vw_reviewtype).performClick();
		assertEquals(View.VISIBLE, page.recordButton.getVisibility());
		// 长按录音; 麦克风写的文件由本测试放好 long press records; the file the microphone would
		// write is put in place here
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		long t = SystemClock.uptimeMillis();
		page.recordButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// 1200 ms holds the button past the long press and long enough for a clip of at least one
		// second.
		idle(1200);
		byte[] voice = "#!AMR\n|||||".getBytes();
		// No microphone writes in tests, so the bytes are placed at the recorder's output path
		// before the button is released and the file uploaded.
		Files.write(new File(AudioRecorder.getInstance(null).getOutputPath()).toPath(), voice);
		page.recordButton.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 10, 10, 0));
		// The upload is done once the newest stored comment belongs to user 4, the QQ login.
		waitFor(() -> firstComment().get("userId").getAsInt() == 4);
		JsonObject posted = firstComment();
		// The uploaded file must hold exactly the bytes written above.
		assertArrayEquals(voice, server.store.files.get(posted.get("commentAudio").getAsString()));
		int seconds = posted.get("commentAudioSize").getAsInt();
		assertTrue(seconds >= 1);
		// The row shows the stored length in seconds followed by a double quote, for example 1"
		// for one second.
		waitFor(() -> findText(page.reviewListView.getChildAt(0), seconds + "\"") != null);
	}

	@Test
	public void playAVoiceComment() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 设备能播放任何音频 the device's player plays any file
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		VideoPlayActivity page = openFromHome("星海远征 新手攻略 第1期");
		String url = server.baseUrl + "files/audio/seed1.amr";
		// The clip is cached under external storage at FQTV/MyPlayMediaReview, named by the MD5 of
		// its url with an .amr suffix.
		File cached = new File(Environment.getExternalStorageDirectory(), "FQTV/MyPlayMediaReview/" + Md5Util.md5(url) + ".amr");
		// 下载失败不留缓存 a failed download leaves no cached file behind
		byte[] clip;
		synchronized (server.store) {
			// The clip is removed from the server so that the first tap's download fails; its
			// bytes are kept to be put back.
			clip = server.store.files.remove("files/audio/seed1.amr");
		}
		tapRow(page.reviewListView, "语音");
		waitFor(() -> !cached.exists());
		synchronized (server.store) {
			server.store.files.put("files/audio/seed1.amr", clip);
		}
		// 下载完在主线程播放 once downloaded it plays on the main thread, not before its looper runs
		tapRow(page.reviewListView, "语音");
		View row = rowShowing(page.reviewListView, "语音");
		AnimationDrawable anim = (AnimationDrawable) ((CommentHolder) row.getTag()).getDate().getBackground();
		// Waits up to 100 times 50 ms, five seconds, for the whole clip to be cached, then 300 ms
		// more without running the main looper; the animation must still be stopped, because
		// playback is posted to the main thread.
		for (int i = 0; i < 100 && cached.length() < clip.length; i++)
			Thread.sleep(50);
		Thread.sleep(300);
		assertFalse(anim.isRunning());
		// waitFor runs the main looper, which lets the posted playback start the animation.
		waitFor(anim::isRunning);
		assertArrayEquals(clip, Files.readAllBytes(cached.toPath()));
		// 再点从缓存播放 a second tap plays the cached file, the server's copy is no longer needed
		synchronized (server.store) {
			// With the server's files gone, the third tap can only play the cached copy.
			server.store.files.clear();
		}
		// Stopping the animation first lets the waitFor below see a new start.
		anim.stop();
		tapRow(page.reviewListView, "语音");
		waitFor(anim::isRunning);
	}

	@Test
	public void shareAVideo() throws Exception {
		VideoPlayActivity page = openFromHome("星海远征 新手攻略 第1期");
		LocalSocialService share = (LocalSocialService) page.shareService;
		// The count before the tap, so the assertion covers only this click.
		int opens = share.getShareBoardOpens();
		page.findViewById(R.id.videoplay_tv_fenx).performClick();
		assertEquals(opens + 1, share.getShareBoardOpens());
		BaseShareContent content = share.getShareContent();
		assertEquals("星海远征 新手攻略 第1期", content.getTitle());
		assertTrue(content.getShareContent().startsWith("星海远征 新手攻略 第1期 , 星海老司机"));
		assertEquals(server.baseUrl + "files/img/video1.png", content.getShareImage().getUrl());
		// The target url is the fixed share link, not the video's own address.
		assertEquals("http://www.videoshare.example/", content.getTargetUrl());
	}
}

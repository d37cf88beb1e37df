/*
 * Checks both ways the video page gets a play url. PlayUrlResponseHandler is fed built stream-info
 * replies and must pick the first stream type it knows, in reply order, while the web-page path
 * loads a hidden page whose script bridge sends the url. setUp opens video 5, which plays through
 * the web page, so no stream-info reply of its own interferes with the replies fed here.
 */
package com.zenvaza.fqtvmain.activity;

import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.shows;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;

import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.model.JavaScriptObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 播放地址 Where the play url comes from: the stream-info reply or the hidden web page. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {

	/**
	 * Opened fresh for each test from video 5.
	 */
	private VideoPlayActivity page;

	/** Video 5 plays through the web page, so no stream-info reply of its own comes in between. */
	@Before
	public void setUp() throws Exception {
		AppHost.freshServer();
		page = launch(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoid", 5));
		waitFor(() -> shows(page, "暗影刺客 精彩集锦 第5期"));
	}

	/**
	 * Builds a reply holding one stream object per type, in the given order; for "flv", "mp4hd2"
	 * the array is two objects joined by one comma, since only the first gets no separator.
	 */
	private static String reply(String... streamTypes) {
		StringBuilder streams = new StringBuilder();
		for (String type : streamTypes)
			streams.append(streams.length() == 0 ? "" : ",").append("{\"stream_type\":\"").append(type).append("\"}");
		// The security block carries a Base64 encrypt string and an ip, which the handler needs to
		// build the path.
		String encrypt = Base64.encodeToString("1700000000123_ab12".getBytes(), Base64.NO_WRAP);
		return "{\"data\":{\"stream\":[" + streams + "],\"security\":{\"encrypt_string\":\"" + encrypt + "\",\"ip\":2130706433}}}";
	}

	@Test
	public void theFirstKnownStreamTypeInReplyOrderIsPlayed() {
		// The handler is wired straight to the page's decoder for vid XNT1, and onSuccess is
		// called on the test thread, so each result can be checked at once.
		PlayUrlResponseHandler handler = new PlayUrlResponseHandler(new VideoPlayActivity.VideoUrlDecoder(page), "XNT1");
		handler.onSuccess(200, null, reply("flv", "mp4hd2"));
		assertTrue(page.videoView.getVideoPath().endsWith("&type=flv&vid=XNT1"));
		// 播放地址里 mp4hd2 叫 hd2, mp4hd 叫 mp4; 未知类型跳过 unknown types are skipped
		handler.onSuccess(200, null, reply("hd3", "mp4hd2"));
		assertTrue(page.videoView.getVideoPath().endsWith("&type=hd2&vid=XNT1"));
		handler.onSuccess(200, null, reply("mp4hd", "3gphd"));
		assertTrue(page.videoView.getVideoPath().endsWith("&type=mp4&vid=XNT1"));
		// 没有认识的类型就不播 no known type: nothing plays
		page.videoView.pause();
		handler.onSuccess(200, null, reply("hd3", "m3u8"));
		assertFalse(page.videoView.isPlaying());
		assertTrue(page.videoView.getVideoPath().endsWith("&type=mp4&vid=XNT1"));
	}

	@Test
	public void aWebPageVideoPlaysTheUrlItsPageSends() throws Exception {
		assertEquals("http://www.gamevideo.example/tv/android/getUrlAndroid.html?vid=gv1005",
				shadowOf(page.webView).getLastLoadedUrl());
		assertFalse(page.videoView.isPlaying());
		// 网页脚本在桥线程上调用 sendurl the page's script calls the bridge off the main thread
		JavaScriptObject bridge = (JavaScriptObject) shadowOf(page.webView).getJavascriptInterface("android");
		// The call is made on its own thread and joined; playback then has to reach the main
		// thread, which waitFor runs.
		Thread script = new Thread(() -> bridge.sendurl("http://cdn.gamevideo.example/gv1005.mp4"));
		script.start();
		script.join();
		waitFor(() -> page.videoView.isPlaying());
		assertEquals("http://cdn.gamevideo.example/gv1005.mp4", page.videoView.getVideoPath());
	}
}

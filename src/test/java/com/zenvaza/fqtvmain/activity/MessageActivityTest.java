/*
 * Tests the message list. User 1 is set in prefs, the screen loads that user's messages from the
 * server, and a row click both starts the screen its topic type calls for and reports the message
 * as opened. The first test walks there from settings and checks the tapped row's dot. The second
 * adds three messages of other types and records the intent started for each title. opened() reads
 * the flag from the server store under its lock, and is waited on because the mark request arrives
 * asynchronously.
 */
package com.zenvaza.fqtvmain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import fqtvserver.ReplacementServer;

/** 我的消息: the user's messages; a tap marks it opened and opens its target. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

	private ReplacementServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = AppHost.freshServer();
		app = RuntimeEnvironment.getApplication();
		// Messages are loaded for the logged-in user, so user 1 must be set before any screen
		// starts.
		SharedPrefs.setUserId(app, 1);
	}

	@Test
	public void tappedMessageIsMarkedOpenedLosesItsDotAndOpensItsVideo() throws Exception {
		SettingActivity settings = AppHost.launch(SettingActivity.class);
		settings.findViewById(R.id.setting_ll_message).performClick();
		MessageActivity messages = AppHost.launch(AppHost.nextStarted(settings));
		ListView list = messages.findViewById(R.id.message_lv_msgcontent);
		// User 1 has 3 seeded messages.
		AppHost.waitFor(() -> list.getChildCount() == 3);

		View newest = list.getChildAt(0);
		assertEquals("你关注的作者发布了新视频", ((TextView) newest.findViewById(R.id.msgitem_tv_title)).getText().toString());
		// performItemClick runs the list's item listener on the real row view, so the dot's change
		// can be read from that same view.
		list.performItemClick(newest, 0, 0);
		ImageView dot = newest.findViewById(R.id.msgitem_tv_cur);
		// getCreatedFromResId tells which drawable resource the dot now uses.
		assertEquals(R.drawable.dot_none, shadowOf(dot.getDrawable()).getCreatedFromResId());
		Intent video = AppHost.nextStarted(messages);
		assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
		assertEquals(3, video.getIntExtra("videoid", 0));
		AppHost.waitFor(() -> opened(1));
	}

	/** 按类型打开 each topic type opens its screen; a type without one (download) is only marked opened. */
	@Test
	public void messagesRouteByTopicType() throws Exception {
		synchronized (server.store) {
			// The createTimes now, now - 1 s and now - 2 s give the three added messages a fixed
			// order among themselves.
			long now = System.currentTimeMillis();
			server.store.messages.add(message(5, 100100001, "2", "新专题上线", now));
			server.store.messages.add(message(6, 100100004, "4", "方块大师更新了", now - 1000));
			server.store.messages.add(message(7, 100100005, "4", "新游戏可下载", now - 2000));
		}
		MessageActivity messages = AppHost.launch(MessageActivity.class);
		ListView list = messages.findViewById(R.id.message_lv_msgcontent);
		// The list holds 3 seeded messages plus the 3 added ones.
		AppHost.waitFor(() -> list.getCount() == 6);
		ListAdapter adapter = list.getAdapter();
		Map<String, Intent> opened = new HashMap<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Rows come from the adapter, not getChildAt, so all six are clicked even if not all
			// of them are laid out on screen.
			View row = adapter.getView(i, null, list);
			list.performItemClick(row, i, 0);
			// A click that starts nothing is stored with a null intent, which the download
			// message's assertNull checks.
			opened.put(((TextView) row.findViewById(R.id.msgitem_tv_title)).getText().toString(), AppHost.nextStarted(messages));
		}

		// The banner message opens the web screen with page/banners/1 on the server's base url.
		assertEquals(server.baseUrl + "page/banners/1", target(opened.get("夏日视频大赛开始啦"), WebActivity.class).getStringExtra("url"));
		Intent topic = target(opened.get("新专题上线"), ChoiceActivity.class);
		assertEquals(2, topic.getIntExtra("topicId", 0));
		assertEquals("番茄TV", topic.getStringExtra("title"));
		assertEquals(3, target(opened.get("你关注的作者发布了新视频"), VideoPlayActivity.class).getIntExtra("videoid", 0));
		assertEquals(2, target(opened.get("推荐关注：龙骑小队长"), TalentActivity.class).getIntExtra("authorsId", 0));
		assertEquals(4, target(opened.get("方块大师更新了"), GameActivity.class).getIntExtra("gameid", 0));
		assertNull(opened.get("新游戏可下载"));
		AppHost.waitFor(() -> opened(1) && opened(2) && opened(3) && opened(5) && opened(6) && opened(7));
	}

	/**
	 * Asserts the intent's target class and returns the intent, so its extras can be checked in
	 * the same line.
	 */
	private static Intent target(Intent intent, Class<?> screen) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static JsonObject message(int id, int topicType, String relationId, String content, long createTime) {
		// userId 1 is fixed in the base JSON, so every added message belongs to the logged-in
		// user.
		JsonObject m = JsonParser.parseString("{\"userId\":1,\"url\":\"\"}").getAsJsonObject();
		m.addProperty("id", id);
		m.addProperty("topicType", topicType);
		m.addProperty("relationId", relationId);
		m.addProperty("content", content);
		m.addProperty("createTime", createTime);
		return m;
	}

	private boolean opened(int id) {
		synchronized (server.store) {
			JsonObject m = server.store.find(server.store.messages, id);
			// A message that was never marked has no opened field and counts as not opened.
			return m.has("opened") && m.get("opened").getAsBoolean();
		}
	}
}

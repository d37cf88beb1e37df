/*
 * Drives the feedback screen through its UI against a freshly seeded server and checks what
 * reaches the server store. Each test fills the two EditText fields and clicks submit. The success
 * case waits for the toast, then reads the first stored feedback. The validation case checks the
 * toasts in order and that the store stays empty. Reads of server.store hold its lock, as the
 * store is shared with the server that writes to it.
 */
package com.zenvaza.fqtvmain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fqtvserver.ReplacementServer;

/** 意见反馈: feedback with content and contact. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

	private ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		// A fresh server for each test means feedbacks.get(0) below is this test's own submission,
		// and the emptiness check in the second test isn't disturbed by an earlier run.
		server = AppHost.freshServer();
	}

	@Test
	public void submittedFeedbackIsStoredAndTheFieldsEmptied() throws Exception {
		SettingActivity settings = AppHost.launch(SettingActivity.class);
		settings.findViewById(R.id.setting_ll_help).performClick();
		// Feedback is reached through the settings help row, which also checks that navigation.
		// nextStarted returns the intent the click started, and launch builds the screen from it.
		FeedBackActivity feedback = AppHost.launch(AppHost.nextStarted(settings));
		EditText content = feedback.findViewById(R.id.feedback_et_content);
		EditText contact = feedback.findViewById(R.id.feedback_et_contact);
		content.setText("视频加载有点慢");
		contact.setText("qq 10001");
		feedback.findViewById(R.id.feedback_tv_submit).performClick();

		// The fields are only checked after the success toast, because the submission completes
		// asynchronously and the fields are emptied on success.
		AppHost.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", content.getText().toString());
		assertEquals("", contact.getText().toString());
		synchronized (server.store) {
			JsonObject stored = server.store.feedbacks.get(0);
			assertEquals("视频加载有点慢", stored.get("content").getAsString());
			assertEquals("qq 10001", stored.get("contact").getAsString());
		}
	}

	/** 必填 content is checked first, then contact; blanks count as empty and nothing is sent. */
	@Test
	public void contentAndContactAreBothRequired() throws Exception {
		FeedBackActivity feedback = AppHost.launch(FeedBackActivity.class);
		EditText content = feedback.findViewById(R.id.feedback_et_content);
		EditText contact = feedback.findViewById(R.id.feedback_et_contact);
		contact.setText("qq 10001");
		content.setText("   ");
		feedback.findViewById(R.id.feedback_tv_submit).performClick();
		assertEquals("请输入您要反馈的内容", ShadowToast.getTextOfLatestToast());

		content.setText("很好用");
		contact.setText(" ");
		feedback.findViewById(R.id.feedback_tv_submit).performClick();
		assertEquals("请输入您的联系方式 ", ShadowToast.getTextOfLatestToast());
		// Idling 300 ms gives any wrongly sent request time to reach the server before the store
		// is checked for emptiness.
		AppHost.idle(300);
		assertEquals("很好用", content.getText().toString());
		synchronized (server.store) {
			assertTrue(server.store.feedbacks.isEmpty());
		}
	}
}

/*
 * Logs in through the QQ button in setUp and opens video 2. It feeds the comment recorder's
 * callback two finished recordings, then reads the length the server stored for the newest
 * comment.
 */
package com.zenvaza.fqtvmain.activity;

import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import fqtvserver.ReplacementServer;

/** 语音时长 A voice comment goes up with its length in whole seconds, rounded up. */
@RunWith(RobolectricTestRunner.class)
public class CommentRecordCallbackTest {

	private ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		server = AppHost.freshServer();
		LoginActivity login = launch(LoginActivity.class);
		login.findViewById(R.id.login_ll_qq).performClick();
		// The wait lets the login finish before any comment is posted.
		waitFor(login::isFinishing);
	}

	private JsonObject firstComment() {
		synchronized (server.store) {
			// The test expects the comment just sent at index 0 of the store's list, so each
			// assertion reads the newest one.
			return server.store.comments.get(0);
		}
	}

	@Test
	public void theLengthIsSentInWholeSecondsRoundedUp() throws Exception {
		VideoPlayActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoid", 2));
		waitFor(() -> page.commentAdapter.getCount() > 0);
		File voice = File.createTempFile("voice", ".amr");
		// The recording is written to a temp file, and its path is passed to the callback.
		Files.write(voice.toPath(), "#!AMR\n|||".getBytes());
		int before = page.commentAdapter.getCount();

		// 3.2 s is sent as 4, and the adapter grows by one row once the upload is answered.
		new CommentRecordCallback(page).onAudioFinished(true, "", 3.2f, voice.getPath());
		waitFor(() -> page.commentAdapter.getCount() == before + 1);
		assertEquals(4, firstComment().get("commentAudioSize").getAsInt());

		// Even 0.1 s is sent as 1, never as 0.
		new CommentRecordCallback(page).onAudioFinished(true, "", 0.1f, voice.getPath());
		waitFor(() -> page.commentAdapter.getCount() == before + 2);
		assertEquals(1, firstComment().get("commentAudioSize").getAsInt());
	}
}

/*
 * Drives the record button on the video page with raw touch events and checks the cases in which
 * nothing is sent: no external storage, a release too soon, a slide off the button, and a recorder
 * whose stop throws. pressAndStartRecording settles the last gesture, presses, and advances only
 * the main looper's clock past the long press, so that the recorder starts with no time recorded.
 * PlainAudioRecordButton is checked separately for its too-short dialog.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import static com.zenvaza.fqtvmain.AppHost.findText;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.VideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import fqtvserver.ReplacementServer;

/** 录音按钮 The video page's record button: what is not sent (too short, cancelled, no storage). */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordButtonTest {

	/**
	 * Used to count stored comments before and after the gestures.
	 */
	private ReplacementServer server;
	/**
	 * The page's record button, made visible in setUp by switching to voice input.
	 */
	private AudioRecordButton button;

	@Before
	public void setUp() throws Exception {
		server = AppHost.freshServer();
		// Video 2 is opened directly; the page must show its title before the input type is
		// switched.
		Activity page = launch(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoid", 2));
		waitFor(() -> AppHost.shows(page, "龙骑战记 高手对决 第2期"));
		page.findViewById(R.id.videoplay_vw_reviewtype).performClick();
		button = (AudioRecordButton) page.findViewById(R.id.recordButton);
	}

	/**
	 * Every event carries the same down and event time; x is fixed at 10 and only y varies, a
	 * negative y being above the button.
	 */
	private void touch(int action, float y) {
		long t = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, y, 0));
	}

	/**
	 * After the last gesture has settled, presses until the long press starts the recorder, on the
	 * clock only (no time is recorded).
	 */
	private String pressAndStartRecording() {
		// Runs pending main-thread work first, such as the previous dialog closing, so that it
		// does not mix with the new press.
		shadowOf(Looper.getMainLooper()).idle();
		touch(MotionEvent.ACTION_DOWN, 10);
		// 600 ms of looper time makes the long press fire and start the recorder; the output path
		// is read afterwards because starting sets it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		return button.recorder.getOutputPath();
	}

	@Test
	public void tooShortCancelledOrStorageLessRecordingsAreNotSent() {
		// Comments before the gestures; the count must be the same at the end.
		int comments = server.store.comments.size();
		// 无外部存储 no external storage: the long press reports it
		pressAndStartRecording();
		touch(MotionEvent.ACTION_UP, 10);
		assertEquals("当前手机无外部存储", ShadowToast.getTextOfLatestToast());

		// 过短 released before 0.6 s: "too short", the dialog closes by itself, the file goes
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String file = pressAndStartRecording();
		// Released with no recorded time, the clip counts as too short.
		touch(MotionEvent.ACTION_UP, 10);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(findText(dialog.getWindow().getDecorView(), "录音时间过短"));
		// The too-short dialog closes by itself within 1.5 seconds.
		idle(1500);
		assertFalse(dialog.isShowing());
		assertFalse(new File(file).exists());

		// 上滑取消 slid off the button and released: cancelled
		file = pressAndStartRecording();
		// Recording runs for a second before the finger slides 300 above the button.
		idle(1000);
		touch(MotionEvent.ACTION_MOVE, -300);
		assertEquals("松开手指，取消发送", button.getText().toString());
		touch(MotionEvent.ACTION_UP, -300);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(new File(file).exists());
		// Time for any upload to reach the server before the comment count is compared.
		idle(500);
		assertEquals(comments, server.store.comments.size());
	}

	/** 录音太短时停止失败 the device's recorder fails to stop a clip this short */
	@Implements(MediaRecorder.class)
	public static class StopFailingRecorder extends ShadowMediaRecorder {
		@Implementation
		protected void stop() {
			throw new RuntimeException("stop failed");
		}
	}

	@Test
	@Config(shadows = StopFailingRecorder.class)
	public void tooShortRecordingIsDroppedWhenStopFails() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String file = pressAndStartRecording();
		touch(MotionEvent.ACTION_UP, 10);
		assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "录音时间过短"));
		assertFalse(new File(file).exists());
	}

	/** 无录音器的按钮 the plain button: held, it opens the dialog; released at once, "too short", which closes */
	@Test
	public void plainButtonHeldAndReleasedAtOnceShowsTooShort() {
		// A plain button added to the page's layout, so that it is attached to the activity's
		// window and can show its dialog.
		PlainAudioRecordButton plain = new PlainAudioRecordButton(button.getContext());
		((ViewGroup) button.getParent()).addView(plain);
		long t = SystemClock.uptimeMillis();
		plain.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// The press is held 600 ms on the looper clock and released with a 600 ms later event
		// time, which still counts as too short.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		plain.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 10, 10, 0));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(findText(dialog.getWindow().getDecorView(), "录音时间过短"));
		// As with the recording button, the dialog closes by itself within 1.5 seconds.
		idle(1500);
		assertFalse(dialog.isShowing());
	}
}

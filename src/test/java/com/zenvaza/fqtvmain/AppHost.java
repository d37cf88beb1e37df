/*
 * Helpers that drive app screens inside Robolectric against the replacement backend. A test starts
 * with freshServer, may store a login with logIn, and opens screens with launch, following them
 * with nextStarted. After each step it calls idle or waitFor, so the main looper handles answers
 * that arrive from server threads. The swipe helpers send raw touch sequences, and findText and
 * shows search the visible view tree for a text.
 */
package com.zenvaza.fqtvmain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import fqtvserver.ReplacementServer;

/**
 * 测试宿主 The host's part for the screen tests: a fresh replacement backend, the permissions the
 * device grants, screens started as the app starts them, and the main looper run until the network
 * answers arrive.
 */
public final class AppHost {

	private AppHost() {
	}

	/**
	 * A replacement backend with a fresh store, the manifest's permissions granted and the screen in
	 * touch mode, as a finger leaves it (else lists keep a selected row in view).
	 */
	public static ReplacementServer freshServer() throws Exception {
		ReplacementServer.stop();
		Application app = RuntimeEnvironment.getApplication();
		// Every permission the manifest requests is granted up front, so screens that check
		// permissions find them granted.
		shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions);
		new Instrumentation().setInTouchMode(true);
		return ReplacementServer.start();
	}

	/** 已登录 What a login leaves: the user's id and the server's answer for that user stored. */
	public static void logIn(int userId) throws IOException {
		Application app = RuntimeEnvironment.getApplication();
		SharedPrefs.setUserId(app, userId);
		// The stored user info is the raw JSON text of the follow/count answer for that user,
		// fetched over HTTP from the server's base URL; try-with-resources closes the stream even
		// if reading fails.
		try (InputStream in = new URL(ReplacementServer.start().baseUrl + "front/users/" + userId + "/follow/count").openStream()) {
			SharedPrefs.setUserInfo(app, new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/** Builds, creates, starts and resumes the activity the intent names. */
	public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
		// The activity class comes from the intent's component, so the intent must be explicit;
		// setup takes the activity through create, start, post-create, resume and visible.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		@SuppressWarnings("unchecked")
		T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
		// A 50 ms idle lets requests posted during creation start answering before the test looks
		// at the screen.
		idle(50);
		return activity;
	}

	public static <T extends Activity> T launch(Class<T> type) throws ClassNotFoundException {
		return launch(new Intent(RuntimeEnvironment.getApplication(), type));
	}

	/** The screen that the given one started last (null when it started none). */
	public static Intent nextStarted(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	/** Lets the main looper run for the given time, on the clock and in real time. */
	public static void idle(long millis) {
		// idleFor advances the looper's clock and runs the tasks due within it, and the real sleep
		// gives server threads time to post their answers; waiting for network answers needs both.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// The interrupt flag is set again so callers can still see it.
			Thread.currentThread().interrupt();
		}
	}

	/** Runs the main looper until the condition holds; fails after 10 s. */
	public static void waitFor(BooleanSupplier condition) {
		// 200 checks spaced by idle(50) make up the 10 s limit; the condition is checked before
		// each wait, so one that already holds returns at once.
		for (int i = 0; i < 200; i++) {
			if (condition.getAsBoolean())
				return;
			idle(50);
		}
		throw new AssertionError("condition not reached in 10 s");
	}

	/** A slow upward drag over the view: it scrolls and comes to rest without a fling. */
	public static void swipeUp(View view) {
		long t = SystemClock.uptimeMillis();
		// The drag runs from 5 px above the bottom to y = 5 in ten 50 ms steps; for a view 805 px
		// tall each step moves 79.5 px, and the up event 2000 ms after the down keeps the release
		// speed low.
		float x = view.getWidth() / 2f, y = view.getHeight() - 5;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y - i * (y - 5) / 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, 5, 0));
		idle(50);
	}

	/** The first shown TextView under root whose text is the given one, or null. */
	public static TextView findText(View root, String text) {
		if (root.getVisibility() != View.VISIBLE)
			return null;
		// contentEquals compares against any CharSequence, so styled text matches too; a root that
		// is not VISIBLE stops the search of its whole subtree.
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
			return (TextView) root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				TextView found = findText(((ViewGroup) root).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	public static boolean shows(Activity activity, String text) {
		return findText(activity.getWindow().getDecorView(), text) != null;
	}

	/** A finger drawn over the view by dy pixels and let go (dy < 0: up, a list scrolls on). */
	public static void swipe(View view, int dy) {
		long t = SystemClock.uptimeMillis();
		// The finger starts 1 px inside the edge it moves away from, so the full dy fits inside
		// the view; the ten moves take only 100 ms, fast enough for a list to fling on.
		float x = view.getWidth() / 2f, y = dy < 0 ? view.getHeight() - 1 : 1;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
	}

	/** Swipes up until the list's last row (its footer) is in view; fails after 20 swipes. */
	public static void swipeToEnd(ListView list) {
		for (int i = 0; i < 20; i++) {
			// Each swipe drags the full list height upward; the 300 ms wait lets the fling settle
			// and any page request answer before the last position is checked.
			swipe(list, -list.getHeight());
			idle(300);
			if (list.getLastVisiblePosition() >= list.getCount() - 1)
				return;
		}
		throw new AssertionError("list end not reached");
	}
}

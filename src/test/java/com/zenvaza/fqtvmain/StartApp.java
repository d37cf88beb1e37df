/*
 * A single test that boots the app the way the launcher does. It starts the replacement backend,
 * grants the manifest's permissions and launches the launcher activity, then polls for the
 * activity the splash starts and launches that too. After letting the looper run for network
 * answers, it prints every visible non-empty text on the screen. It then draws the decor view into
 * a bitmap and writes it as a PNG. Its own launch does not idle after setup; the waits in start do
 * that.
 */
package com.zenvaza.fqtvmain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import fqtvserver.ReplacementServer;

/**
 * 启动 Starts the app in its host, Robolectric: the replacement backend, then the manifest's launcher
 * activity; the splash hands over after 2 s, the next screen's texts are printed and its window is
 * written to target/start.png. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		ReplacementServer.start();
		Application app = RuntimeEnvironment.getApplication();
		// 设备授予清单里的权限 the device grants what the manifest asks for
		shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
				android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
		Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		Intent next = null;
		// Polls up to 30 times at 100 ms, giving the splash 3 s to start its next screen; next
		// stays null if it starts none.
		for (int i = 0; i < 30 && next == null; i++) {
			idle(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		Activity screen = launch(next);
		// 60 × 100 ms gives the new screen 6 s of looper time and real time for its network
		// answers before its texts and pixels are read.
		for (int i = 0; i < 60; i++)
			idle(100);
		View root = screen.getWindow().getDecorView();
		System.out.println("== " + screen.getClass().getSimpleName());
		printTexts(root);
		// The bitmap takes the decor view's laid-out size; the native graphics mode set on the
		// class is what makes draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== window: " + png.getAbsolutePath());
	}

	private static Activity launch(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** 让主线程处理网络回复 lets the main looper take the network answers as they arrive */
	private static void idle(long millis) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
		// The clock advance runs the looper tasks already due; the real sleep lets answers
		// arriving on other threads be posted before the next call.
		Thread.sleep(millis);
	}

	private static void printTexts(View view) {
		// Walks depth-first in child order; a view that is not VISIBLE hides its whole subtree.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}

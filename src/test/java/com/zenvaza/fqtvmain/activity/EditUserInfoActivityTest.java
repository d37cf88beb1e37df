/*
 * Drives the profile editing screen with user 1 logged in and external storage mounted. Nickname
 * and signature go through a text dialog whose confirm button checks the length. The avatar comes
 * from the camera or the gallery and goes through a crop screen, whose bitmap result is uploaded.
 * Each test reads the stored user from the server's store to see what was saved, and the first
 * also follows the result back to the home screen's My tab.
 */
package com.zenvaza.fqtvmain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import fqtvserver.ReplacementServer;

/** 编辑资料 Avatar from camera or gallery, nickname and signature, each saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

	private ReplacementServer server;

	@Before
	public void setUp() throws Exception {
		server = AppHost.freshServer();
		// External storage reads as mounted while the screen handles the avatar.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AppHost.logIn(1);
	}

	private String user1(String field) {
		synchronized (server.store) {
			// Read under the store's lock, since server threads write the same objects.
			JsonObject u = server.store.find(server.store.users, 1);
			return u.get(field).getAsString();
		}
	}

	/** Taps a row, types into the dialog it opens and confirms; returns the dialog. */
	private static Dialog edit(EditUserInfoActivity screen, int row, String text) {
		screen.findViewById(row).performClick();
		// The latest dialog is the one the row click just opened.
		return type(ShadowDialog.getLatestDialog(), text);
	}

	private static Dialog type(Dialog dialog, String text) {
		((EditText) dialog.findViewById(R.id.edt_content)).setText(text);
		dialog.findViewById(R.id.btn_send).performClick();
		return dialog;
	}

	/** The crop screen's answer: a 250×250 picture in extra "data". */
	private static void cropped(EditUserInfoActivity screen) {
		Intent crop = AppHost.nextStarted(screen);
		// Both avatar paths end in the system crop action, whose answer is a bitmap in extra data.
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		Bitmap picture = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
		shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", picture));
	}

	@Test
	public void editFromMyPageSavesNicknameAndCameraAvatar() throws Exception {
		HomeActivity home = AppHost.launch(HomeActivity.class);
		home.findViewById(R.id.rb_my).performClick();
		AppHost.waitFor(() -> AppHost.shows(home, "小明"));
		home.findViewById(R.id.my_tv_editbtn).performClick();
		Intent opened = AppHost.nextStarted(home);
		EditUserInfoActivity screen = AppHost.launch(opened);
		assertTrue(AppHost.shows(screen, "小明"));

		edit(screen, R.id.edituserinfo_ll_nickname, "新昵称");
		AppHost.waitFor(() -> AppHost.shows(screen, "新昵称"));

		String photo = user1("photo");
		screen.findViewById(R.id.edituserinfo_ll_headimg).performClick();
		screen.findViewById(R.id.edituser_ll_capture).performClick();
		Intent camera = AppHost.nextStarted(screen);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The camera answer carries no data; the screen still goes on to start the crop, which
		// cropped then answers.
		shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
		cropped(screen);
		// The photo field changes once the uploaded picture has been stored.
		AppHost.waitFor(() -> !user1("photo").equals(photo));

		// 回到我的 back on My the new nickname shows
		shadowOf(home).receiveResult(opened, shadowOf(screen).getResultCode(), null);
		AppHost.waitFor(() -> AppHost.shows(home, "新昵称"));
	}

	@Test
	public void nicknameAndSignatureLengthsAreChecked() throws Exception {
		EditUserInfoActivity screen = AppHost.launch(EditUserInfoActivity.class);
		// 昵称1~15字 only spaces (trimmed away) or 16 characters are refused; the dialog stays
		Dialog dialog = edit(screen, R.id.edituserinfo_ll_nickname, "   ");
		assertEquals("内容应在1~15字范围内", ShadowToast.getTextOfLatestToast());
		// 16 characters are refused and the dialog stays open; the 15 that follow are accepted and
		// the dialog closes.
		type(dialog, "一二三四五六七八九十一二三四五六");
		assertTrue(dialog.isShowing());
		type(dialog, "一二三四五六七八九十一二三四五");
		assertFalse(dialog.isShowing());
		AppHost.waitFor(() -> AppHost.shows(screen, "一二三四五六七八九十一二三四五"));

		// 签名1~30字 signature: 31 refused, 30 saved with the nickname kept
		String thirty = "签名签名签名签名签名签名签名签名签名签名签名签名签名签名签名";
		dialog = edit(screen, R.id.edituserinfo_ll_sign, thirty + "!");
		assertEquals("内容应在1~30字范围内", ShadowToast.getTextOfLatestToast());
		type(dialog, thirty);
		AppHost.waitFor(() -> AppHost.shows(screen, thirty));
		assertEquals(thirty, user1("personalitySignature"));
		// Saving the signature keeps the nickname saved earlier.
		assertEquals("一二三四五六七八九十一二三四五", user1("nickName"));
	}

	@Test
	public void galleryPictureIsCroppedAndUploaded() throws Exception {
		EditUserInfoActivity screen = AppHost.launch(EditUserInfoActivity.class);
		String photo = user1("photo");
		screen.findViewById(R.id.edituserinfo_ll_headimg).performClick();
		screen.findViewById(R.id.edituser_ll_gallery).performClick();
		Intent pick = AppHost.nextStarted(screen);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri picked = Uri.parse("content://media/external/images/media/7");
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		// The crop intent carries the picked image's URI as its data.
		assertEquals(picked, shadowOf(screen).peekNextStartedActivity().getData());
		cropped(screen);
		AppHost.waitFor(() -> !user1("photo").equals(photo));
	}
}

/*
 * Checks the recommend screen for user 2. Its QR image must decode, with ZXing, to the user's
 * recommend link on the server. Each share button must hand that link to the matching platform
 * through the screen's share service. The second test shows that the screen asks for a login and
 * closes when nobody is logged in.
 */
package com.zenvaza.fqtvmain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.LocalSocialService;
import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fqtvserver.ReplacementServer;

/** 推荐给好友: the QR code of the user's recommend link, shared to each platform. */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

	private ReplacementServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = AppHost.freshServer();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void qrCodeHoldsTheRecommendLinkThatEachButtonShares() throws Exception {
		// The link is built from the user id, so user 2 gives page/users/2/recommend.
		SharedPrefs.setUserId(app, 2);
		SettingActivity settings = AppHost.launch(SettingActivity.class);
		settings.findViewById(R.id.setting_ll_share).performClick();
		RecommendActivity recommend = AppHost.launch(AppHost.nextStarted(settings));
		String link = server.baseUrl + "page/users/2/recommend";

		Bitmap qr = ((BitmapDrawable) ((ImageView) recommend.findViewById(R.id.recommend_iv_qr)).getDrawable()).getBitmap();
		// The bitmap's ARGB pixels feed RGBLuminanceSource; HybridBinarizer turns them into the
		// black-and-white matrix that QRCodeReader decodes.
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

		// The cast holds because the screen's share service here is LocalSocialService, which
		// keeps the last share's platform and content for reading back.
		LocalSocialService share = (LocalSocialService) recommend.shareService;
		int[] buttons = { R.id.recommend_iv_qq, R.id.recommend_iv_qqzone, R.id.recommend_iv_weixin,
				R.id.recommend_iv_friendship, R.id.recommend_iv_weibo };
		SHARE_MEDIA[] platforms = { SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA };
		// Buttons and platforms are matched by index, so both arrays must stay in the same order.
		for (int i = 0; i < buttons.length; i++) {
			recommend.findViewById(buttons[i]).performClick();
			assertEquals(platforms[i], share.getSharedPlatform());
			assertEquals(link, share.getShareContent().getTargetUrl());
		}
		// The share text is checked once, after the loop, as left by the last share, Weibo.
		assertTrue(share.getShareContent().getShareContent().endsWith(link));
	}

	/** 未登录 without a login the screen asks for one and closes. */
	@Test
	public void withoutLoginItAsksToLogInAndCloses() throws Exception {
		// Nothing in this test sets a user id before the launch.
		RecommendActivity recommend = AppHost.launch(RecommendActivity.class);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertTrue(recommend.isFinishing());
	}
}

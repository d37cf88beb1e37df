/*
 * Lets a signed-in user recommend the app by showing a QR code of a per-user recommend page and
 * sharing that page to five social targets through the Umeng share service. onCreate finds the
 * views, makes this activity the click listener for the back button and the five share icons, then
 * runs loadShare. loadShare either closes the screen when no user is stored, or builds the share
 * URL, draws the QR code and registers the sign-on handlers. Each share icon fills a
 * platform-specific content object from the shared title, text, image and URL, then posts it, and
 * onActivityResult hands sign-on results back to the service.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ImageUtils;
import com.zenvaza.fqtvmain.util.ResourceUtils;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class RecommendActivity extends BaseActivity implements View.OnClickListener
{

	private ImageView qrImage;
	private TextView backButton;
	private ImageView qqButton;
	private ImageView weixinButton;
	private ImageView weiboButton;
	private ImageView friendshipButton;
	private ImageView qqzoneButton;
	private String shareTitle = "番茄TV";
	private String shareContent = "蕃茄TV-我们的原创视频社区。";
	/**
	 * Stays empty until loadShare builds it from the user id; the QR code and every share's target
	 * URL use this value.
	 */
	private String shareUrl = "";
	private String shareImageUrl = "http://assets.example/logo%2Foss.jpg";
	/**
	 * A single share service, looked up by its descriptor string, holds the SSO configuration read
	 * in onActivityResult and the media set before each postShare.
	 */
	final UMSocialService shareService = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.umeng.share");

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend);
		initViews();
		bindListeners();
		loadShare();
	}

	private void initViews()
	{
		qrImage = (ImageView) findViewById(R.id.recommend_iv_qr);
		backButton = (TextView) findViewById(R.id.game_tv_back);
		qqButton = (ImageView) findViewById(R.id.recommend_iv_qq);
		weixinButton = (ImageView) findViewById(R.id.recommend_iv_weixin);
		weiboButton = (ImageView) findViewById(R.id.recommend_iv_weibo);
		friendshipButton = (ImageView) findViewById(R.id.recommend_iv_friendship);
		qqzoneButton = (ImageView) findViewById(R.id.recommend_iv_qqzone);
	}

	private void bindListeners()
	{
		backButton.setOnClickListener(this);
		qqButton.setOnClickListener(this);
		weixinButton.setOnClickListener(this);
		weiboButton.setOnClickListener(this);
		friendshipButton.setOnClickListener(this);
		qqzoneButton.setOnClickListener(this);
	}

	private void loadShare()
	{
		// The QR side length comes from a dimension resource and is used for both width and
		// height, so the code is drawn square.
		int qrSize = (int) ResourceUtils.getDimension(this, R.dimen.activity_qr_dimen);
		// A user id of 0 means no user is stored: a toast asks the user to sign in, and the
		// activity finishes without building the URL or any handler.
		if (SharedPrefs.getUserId(this) == 0)
		{
			ToastUtils.showToastSecondary("请先登录");
			this.finish();
		} else
		{
			// For user 42 this gives baseUrl + page/users/42/recommend, which both the QR code and
			// all share targets use.
			shareUrl = ApiClient.baseUrl + "page/users/" + SharedPrefs.getUserId(this) + "/recommend";
			ImageUtils.showQrCode(qrImage, shareUrl, qrSize, qrSize);
			// The QQ and QZone handlers share the QQ app id and key from the application object,
			// and each registers itself through addToSocialSDK.
			com.umeng.socialize.sso.UMQQSsoHandler qqSignOn = new com.umeng.socialize.sso.UMQQSsoHandler(this, FQTVApplication.getInstance().getQqAppId(), FQTVApplication.getInstance().getQqAppKey());
			qqSignOn.addToSocialSDK();
			com.umeng.socialize.sso.QZoneSsoHandler qzoneSignOn = new com.umeng.socialize.sso.QZoneSsoHandler(this, FQTVApplication.getInstance().getQqAppId(), FQTVApplication.getInstance().getQqAppKey());
			qzoneSignOn.addToSocialSDK();
			// The Sina handler is set on the share service's config rather than added through
			// addToSocialSDK.
			shareService.getConfig().setSsoHandler(new com.umeng.socialize.sso.SinaSsoHandler());
			com.umeng.socialize.weixin.controller.UMWXHandler wechatSignOn = new com.umeng.socialize.weixin.controller.UMWXHandler(this, FQTVApplication.getInstance().getWechatAppId(), FQTVApplication.getInstance().getWechatAppSecret());
			wechatSignOn.addToSocialSDK();
			// Built like the helper above; only the extra setToCircle(true) call, made before addToSocialSDK(), sets it
			// apart.
			com.umeng.socialize.weixin.controller.UMWXHandler circleSignOn = new com.umeng.socialize.weixin.controller.UMWXHandler(this, FQTVApplication.getInstance().getWechatAppId(), FQTVApplication.getInstance().getWechatAppSecret());
			circleSignOn.setToCircle(true);
			circleSignOn.addToSocialSDK();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// The request code selects which registered SSO handler, if any, receives the
		// authorisation result; codes with no handler are ignored.
		com.umeng.socialize.sso.UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null)
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view)
	{
		// Each share case builds a fresh content object, sets it as the service's media, then
		// posts it to the matching platform with that platform's own listener.
		switch (view.getId())
		{
			case R.id.game_tv_back:
				this.finish();
				break;
			case R.id.recommend_iv_qq:
				QQShareContent content2 = new QQShareContent();
				content2.setShareContent(shareContent);
				content2.setTitle(shareTitle);
				// The share image is loaded from the fixed shareImageUrl, not from the QR code
				// shown on screen.
				content2.setShareImage(new UMImage(this, shareImageUrl));
				content2.setTargetUrl(shareUrl);
				shareService.setShareMedia(content2);
				shareService.postShare(this, com.umeng.socialize.bean.SHARE_MEDIA.QQ, new QqShareListener(this));
				break;
			case R.id.recommend_iv_qqzone:
				QZoneShareContent content3 = new QZoneShareContent();
				content3.setShareContent(shareContent);
				content3.setTargetUrl(shareUrl);
				content3.setTitle(shareTitle);
				content3.setShareImage(new UMImage(this, shareImageUrl));
				shareService.setShareMedia(content3);
				shareService.postShare(this, com.umeng.socialize.bean.SHARE_MEDIA.QZONE, new QzoneShareListener(this));
				break;
			case R.id.recommend_iv_weixin:
				WeiXinShareContent content0 = new WeiXinShareContent();
				content0.setShareContent(shareContent);
				content0.setTitle(shareTitle);
				content0.setTargetUrl(shareUrl);
				content0.setShareImage(new UMImage(this, shareImageUrl));
				shareService.setShareMedia(content0);
				shareService.postShare(this, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, new WeixinShareListener(this));
				break;
			case R.id.recommend_iv_friendship:
				CircleShareContent content1 = new CircleShareContent();
				content1.setShareContent(shareContent);
				content1.setTitle(shareTitle);
				content1.setTargetUrl(shareUrl);
				content1.setShareImage(new UMImage(this, shareImageUrl));
				shareService.setShareMedia(content1);
				shareService.postShare(this, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE, new CircleShareListener(this));
				break;
			case R.id.recommend_iv_weibo:
				SinaShareContent content4 = new SinaShareContent();
				// Only the Weibo text has the link appended; the other platforms carry it solely
				// through setTargetUrl().
				content4.setShareContent(shareContent + shareUrl);
				content4.setTitle(shareTitle);
				content4.setTargetUrl(shareUrl);
				content4.setShareImage(new UMImage(this, shareImageUrl));
				shareService.setShareMedia(content4);
				shareService.postShare(this, com.umeng.socialize.bean.SHARE_MEDIA.SINA, new SinaShareListener(this));
				break;
		}
	}
}

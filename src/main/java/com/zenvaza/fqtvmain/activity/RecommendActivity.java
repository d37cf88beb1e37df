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

/**
 * Shows a QR code of the user's recommend page and shares that same link to QQ, Qzone, WeChat,
 * WeChat moments and Weibo.
 */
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
	 * Stays empty until loadShare builds the link for a signed-in user.
	 */
	private String shareUrl = "";
	private String shareImageUrl = "http://assets.example/logo%2Foss.jpg";
	/**
	 * Created with the instance and used by both onClick and onActivityResult.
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
		// The same size is passed as width and height, so the QR code is square.
		int qrSize = (int) ResourceUtils.getDimension(this, R.dimen.activity_qr_dimen);
		// A stored user id of 0 is treated as nobody signed in: show a toast and close without
		// building the link.
		if (SharedPrefs.getUserId(this) == 0)
		{
			ToastUtils.showToastSecondary("请先登录");
			this.finish();
		} else
		{
			// For example, user 42 gives baseUrl + "page/users/42/recommend". The QR code and
			// every share use this string.
			shareUrl = ApiClient.baseUrl + "page/users/" + SharedPrefs.getUserId(this) + "/recommend";
			ImageUtils.showQrCode(qrImage, shareUrl, qrSize, qrSize);
			// Both QQ-side helpers take the same QQ app id and key. The WeChat ones take the
			// WeChat id and secret.
			com.umeng.socialize.sso.UMQQSsoHandler qqSignOn = new com.umeng.socialize.sso.UMQQSsoHandler(this, FQTVApplication.getInstance().getQqAppId(), FQTVApplication.getInstance().getQqAppKey());
			qqSignOn.d();
			com.umeng.socialize.sso.QZoneSsoHandler qzoneSignOn = new com.umeng.socialize.sso.QZoneSsoHandler(this, FQTVApplication.getInstance().getQqAppId(), FQTVApplication.getInstance().getQqAppKey());
			qzoneSignOn.d();
			shareService.c().a(new com.umeng.socialize.sso.SinaSsoHandler());
			com.umeng.socialize.weixin.controller.UMWXHandler wechatSignOn = new com.umeng.socialize.weixin.controller.UMWXHandler(this, FQTVApplication.getInstance().getWechatAppId(), FQTVApplication.getInstance().getWechatAppSecret());
			wechatSignOn.d();
			// Built like the helper above; only the extra d(true) call, made before d(), sets it
			// apart.
			com.umeng.socialize.weixin.controller.UMWXHandler circleSignOn = new com.umeng.socialize.weixin.controller.UMWXHandler(this, FQTVApplication.getInstance().getWechatAppId(), FQTVApplication.getInstance().getWechatAppSecret());
			circleSignOn.d(true);
			circleSignOn.d();
		}
	}

	/**
	 * Each result goes to the handler the share service returns for its request code. When none is
	 * returned, the result is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		com.umeng.socialize.sso.UMSsoHandler ssoHandler = shareService.c().a(requestCode);
		if (ssoHandler != null)
			ssoHandler.a(requestCode, resultCode, data);
	}

	/**
	 * Each share button fills its content with the same title, text, link and image, then opens
	 * sharing for its own platform with its own listener.
	 */
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.game_tv_back:
				this.finish();
				break;
			case R.id.recommend_iv_qq:
				QQShareContent content2 = new QQShareContent();
				content2.e(shareContent);
				content2.b(shareTitle);
				content2.a(new UMImage(this, shareImageUrl));
				content2.c(shareUrl);
				shareService.a(content2);
				shareService.a(this, com.umeng.socialize.bean.SHARE_MEDIA.QQ, new QqShareListener(this));
				break;
			case R.id.recommend_iv_qqzone:
				QZoneShareContent content3 = new QZoneShareContent();
				content3.e(shareContent);
				content3.c(shareUrl);
				content3.b(shareTitle);
				content3.a(new UMImage(this, shareImageUrl));
				shareService.a(content3);
				shareService.a(this, com.umeng.socialize.bean.SHARE_MEDIA.QZONE, new QzoneShareListener(this));
				break;
			case R.id.recommend_iv_weixin:
				WeiXinShareContent content0 = new WeiXinShareContent();
				content0.e(shareContent);
				content0.b(shareTitle);
				content0.c(shareUrl);
				content0.a(new UMImage(this, shareImageUrl));
				shareService.a(content0);
				shareService.a(this, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, new WeixinShareListener(this));
				break;
			case R.id.recommend_iv_friendship:
				CircleShareContent content1 = new CircleShareContent();
				content1.e(shareContent);
				content1.b(shareTitle);
				content1.c(shareUrl);
				content1.a(new UMImage(this, shareImageUrl));
				shareService.a(content1);
				shareService.a(this, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE, new CircleShareListener(this));
				break;
			case R.id.recommend_iv_weibo:
				SinaShareContent content4 = new SinaShareContent();
				// Only the Weibo text has the link appended; the other platforms carry it solely
				// through c().
				content4.e(shareContent + shareUrl);
				content4.b(shareTitle);
				content4.c(shareUrl);
				content4.a(new UMImage(this, shareImageUrl));
				shareService.a(content4);
				shareService.a(this, com.umeng.socialize.bean.SHARE_MEDIA.SINA, new SinaShareListener(this));
				break;
		}
	}
}

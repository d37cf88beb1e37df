/*
 * Test screen whose two buttons ask the Umeng social service for the chosen platform's user info.
 * The result goes to a new MainShareDataListener built with this activity.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.view.View;

import com.zenvaza.fqtvmain.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

/**
 * 测试页 dev screen: the weibo and qq buttons fetch that platform's user info, which
 * MainShareDataListener shows in a toast.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Obtained under the descriptor key com.umeng.share, the same key the video page uses.
	 */
	final UMSocialService shareService = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.umeng.share");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.weibo).setOnClickListener(this);
		findViewById(R.id.qq).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any view id other than the weibo button maps to QQ.
		SHARE_MEDIA platform = v.getId() == R.id.weibo ? SHARE_MEDIA.SINA : SHARE_MEDIA.QQ;
		shareService.getPlatformInfo(this, platform, new MainShareDataListener(this));
	}
}

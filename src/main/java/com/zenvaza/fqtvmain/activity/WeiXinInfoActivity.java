/*
 * Static info screen: a fixed layout whose back view finishes the activity through
 * WeiXinInfoCloseListener.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;

import com.zenvaza.fqtvmain.R;

/**
 * 微信公众号信息 static page about the WeChat account, opened from Settings.
 */
public class WeiXinInfoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weixin_info);
		findViewById(R.id.game_tv_back).setOnClickListener(new WeiXinInfoCloseListener(this));
	}
}

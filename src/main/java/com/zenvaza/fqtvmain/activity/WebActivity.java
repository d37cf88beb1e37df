/*
 * Shows one web page, whose url comes from the launching intent, in a JsWebView under a title bar.
 * The bar starts with the url itself and switches to the page's title whenever the activity's
 * title changes. Clicks on the back view go to WebBackClickListener.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.view.JsWebView;

/**
 * 网页 shows the page of the "url" extra; the title bar shows the url until the page reports its
 * title.
 */
public class WebActivity extends BaseActivity {

	String url;
	TextView titleText;
	JsWebView webContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		url = getIntent().getStringExtra("url");
		titleText = (TextView) findViewById(R.id.web_tv_title);
		titleText.setText(url);
		findViewById(R.id.game_tv_back).setOnClickListener(new WebBackClickListener(this));
		webContent = (JsWebView) findViewById(R.id.web_mv_webcontent);
		webContent.loadUrl(url);
	}

	// 标题: 网页标题, 没有时用网址. JsChromeClient's setTitle lands here when the page reports
	// its title
	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		// Guards against title changes that arrive before onCreate has assigned webContent.
		if (webContent != null) {
			String pageTitle = webContent.getTitle();
			// Example: a page titled News shows News, while a page with no title keeps showing the
			// url.
			titleText.setText(TextUtils.isEmpty(pageTitle) ? url : pageTitle);
		}
	}
}

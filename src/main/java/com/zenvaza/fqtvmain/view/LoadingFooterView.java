/*
 * A centered list footer that inflates a prompt text and a progress bar, then switches between a
 * loading state and an end-of-list state. hide and show change only the footer's visibility, while
 * showLoading and showNoMore change only its content. A caller typically pairs them, for example
 * show and then showLoading.
 */
package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;

public class LoadingFooterView extends LinearLayout {
	public LoadingFooterView(Context context) {
		super(context);
		initView(context);
	}

	public LoadingFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public LoadingFooterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	View container;
	TextView promptText;
	ProgressBar loadingBar;

	private void initView(Context context) {
		// Inflated without a parent and then added as this layout's only child.
		container = LayoutInflater.from(context).inflate(
				R.layout.list_doaling_footer_view, null);
		promptText = (TextView) container.findViewById(R.id.listfooter_tv_prompt);
		loadingBar = (ProgressBar) container.findViewById(R.id.listfooter_gi_loading);
		setBackgroundResource(R.color.list_footerview_bg);
		setGravity(Gravity.CENTER);
		addView(container);
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the end-of-list prompt.
	 */
	public void showNoMore() {
		promptText.setText("已到最后");
		// INVISIBLE keeps the bar's space, unlike GONE, so switching states does not move the
		// centered text.
		loadingBar.setVisibility(View.INVISIBLE);
	}

	public void showLoading() {
		promptText.setText("加载中...");
		loadingBar.setVisibility(View.VISIBLE);
	}
}

/*
 * Base class for the app's activities. onCreate runs ActivityConfigurer and reads the "ispush"
 * extra, and the resume and pause hooks report to Umeng's MobclickAgent. onDestroy uses the push
 * flag to decide whether to open HomeActivity. Helper methods send image loading through the
 * application object, build one DialogManager per activity for the loading dialog on first use,
 * and read the screen size from the default display.
 */
package com.zenvaza.fqtvmain.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.dialog.DialogManager;

public class BaseActivity extends Activity {

	/**
	 * Stays null until the first showLoadingDialog call, which creates it and reuses it
	 * afterwards; dismissLoadingDialog checks for null before hiding it.
	 */
	DialogManager loadingDialog;
	/**
	 * True only when the starting intent carried ispush=true, and false when the extra is absent.
	 */
	boolean fromPush = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityConfigurer.configure(this);

		fromPush = getIntent().getBooleanExtra("ispush", false);
	}

	/**
	 * 获取应用实例
	 */
	public FQTVApplication getFqtvApplication() {
		// The cast works only when the manifest's application class is FQTVApplication; any other
		// class throws ClassCastException here.
		return (FQTVApplication) getApplication();
	}

	/**
	 * 加载网络图片
	 * 
	 * @param url
	 *            图片地址
	 * @param imageView
	 *            目标视图
	 */
	public void loadImage(String url, ImageView imageView) {
		getFqtvApplication().displayImage(url, imageView);
	}

	/**
	 * 加载网络图片
	 * 
	 * @param url
	 *            图片地址
	 * @param imageView
	 *            目标视图
	 * @param placeholder
	 *            占位图
	 */
	public void loadImageWithPlaceholder(String url, ImageView imageView,
			int placeholder) {
		getFqtvApplication().displayImage(url, imageView, placeholder);
	}

	/**
	 * 显示加载框
	 */
	public void showLoadingDialog() {
		if (loadingDialog == null) {
			loadingDialog = new DialogManager(this);
			loadingDialog.getDialog().setOnKeyListener(
					new BaseActivityKeyListener(this));
		}
		loadingDialog.show();
	}

	/**
	 * 隐藏加载框
	 */
	public void dismissLoadingDialog() {
		// Any exception thrown while hiding is caught and dropped, so a failed hide never reaches
		// the caller.
		try {
			if (loadingDialog != null)
				loadingDialog.hide();
		} catch (Exception e) {
		}

	}

	/**
	 * 获取屏幕宽度
	 */
	public int getScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * 获取屏幕高度
	 */
	public int getScreenHeight() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	public void onDestroy() {
		// A push-started screen that is finishing starts HomeActivity before the superclass
		// teardown runs; a recreation for a configuration change does not.
		if (fromPush && isFinishing()) {
			Intent directHome = new Intent(this, HomeActivity.class);
			startActivity(directHome);
		}
		super.onDestroy();
	}
}

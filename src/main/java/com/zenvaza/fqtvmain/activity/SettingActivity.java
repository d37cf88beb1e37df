/*
 * Shows the settings screen: onCreate looks up its views, attaches listeners, then sets the two
 * switches from values saved in SharedPrefs. Taps on the back label, list rows and text labels all
 * reach onClick, which branches on the view id to finish, open another activity or show the logout
 * confirmation. The two switches report instead to their own check listeners. Views must be bound
 * before listeners are set, since setListeners dereferences each field.
 */
package com.zenvaza.fqtvmain.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.dialog.CheckDialog;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.view.CheckSwitchButton;

public class SettingActivity extends BaseActivity implements
		View.OnClickListener{

	/**
	 * The switches for Wi-Fi-only video play and for push tips, whose checked state is loaded from
	 * SharedPrefs in restoreSwitchStates.
	 */
	CheckSwitchButton videoPlaySwitch, pushSwitch;
	LinearLayout weixinLayout, shareLayout, helpLayout, messageLayout;
	TextView backText, aboutText, logoutText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		bindViews();
		setListeners();
		restoreSwitchStates();
	}

	private void bindViews() {
		backText = (TextView) findViewById(R.id.game_tv_back);
		videoPlaySwitch = (CheckSwitchButton) findViewById(R.id.setting_cs_vodieplay);
		pushSwitch = (CheckSwitchButton) findViewById(R.id.setting_cs_push);
		weixinLayout = (LinearLayout) findViewById(R.id.setting_ll_weixin);
		shareLayout = (LinearLayout) findViewById(R.id.setting_ll_share);
		helpLayout = (LinearLayout) findViewById(R.id.setting_ll_help);
		messageLayout = (LinearLayout) findViewById(R.id.setting_ll_message);
		aboutText = (TextView) findViewById(R.id.setting_tv_about);
		logoutText = (TextView) findViewById(R.id.setting_tv_loginout);
	}

	private void setListeners() {
		backText.setOnClickListener(this);
		videoPlaySwitch
				.setOnCheckedChangeListener(new SettingWifiPlayCheckListener(this));
		pushSwitch
				.setOnCheckedChangeListener(new SettingNotificationSwitchListener(this));
		weixinLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		helpLayout.setOnClickListener(this);
		messageLayout.setOnClickListener(this);
		aboutText.setOnClickListener(this);
		logoutText.setOnClickListener(this);
	}

	/**
	 * Reads the stored flags so the switches reflect the saved settings each time the screen is
	 * created.
	 */
	private void restoreSwitchStates() {
		videoPlaySwitch.setChecked(SharedPrefs.getVideoPlayIsWiFi(this));
		pushSwitch.setChecked(SharedPrefs.getPushTip(this));
	}

	/**
	 * Builds a cancelable confirmation dialog: the positive button hands off to
	 * SettingLogoutClickListener and the negative one to SettingDialogDismissListener.
	 */
	private void showLogoutDialog() {
		CheckDialog.Builder builder = new CheckDialog.Builder(this);
		builder.setTitle("系统提示");
		builder.setMessage("您确定要注销登录吗？");
		builder.setPositiveButton("是", new SettingLogoutClickListener(this));
		builder.setNegativeButton("否", new SettingDialogDismissListener(this));
		Dialog dialog = builder.create();
		dialog.setCancelable(true);
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.game_tv_back:
			finish();
			break;
		case R.id.setting_ll_message:
			intent = new Intent(this, MessageActivity.class);
			startActivity(intent);
			break;
		case R.id.setting_ll_weixin:
			intent = new Intent(this, WeiXinInfoActivity.class);
			startActivity(intent);
			break;
		case R.id.setting_ll_share:
			// The share entry opens only when ensureLogin returns true for the stored user id;
			// otherwise nothing is started here.
			if (FollowRequests.ensureLogin(this, SharedPrefs.getUserId(this))) {
				intent = new Intent(this, RecommendActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.setting_ll_help:
			intent = new Intent(this, FeedBackActivity.class);
			startActivity(intent);
			break;
		case R.id.setting_tv_about:
			intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
			break;
		case R.id.setting_tv_loginout:
			showLogoutDialog();
			break;
		default:
			break;
		}
	}
}

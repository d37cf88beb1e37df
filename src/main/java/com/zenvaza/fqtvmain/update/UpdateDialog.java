/*
 * Shows a two-button alert built from a VersionInfo, with its description as the message. The
 * positive button's UpdateDownloadClickListener reads activity and versionInfo back from this
 * object to start the download. The negative button only dismisses the dialog.
 */
package com.zenvaza.fqtvmain.update;

import android.app.Activity;
import android.app.AlertDialog;

import com.zenvaza.fqtvmain.model.VersionInfo;

/**
 * 版本更新 offers the newer version: its description, a download button and a cancel button.
 */
public class UpdateDialog {

	final Activity activity;
	final VersionInfo versionInfo;

	public UpdateDialog(Activity activity, VersionInfo versionInfo) {
		this.activity = activity;
		this.versionInfo = versionInfo;
	}

	public void showUpdateDialog() {
		new AlertDialog.Builder(activity)
				.setTitle("发现新版本")
				.setMessage(versionInfo.getDescription())
				.setPositiveButton("立即下载", new UpdateDownloadClickListener(this))
				.setNegativeButton("取消", null)
				.show();
	}
}

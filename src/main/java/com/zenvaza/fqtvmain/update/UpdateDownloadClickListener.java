/*
 * Starts the APK download for the dialog's VersionInfo through the ApkDownloader singleton and
 * names the file "FQTV_" plus the version, e.g. version 5 becomes FQTV_5.apk.
 */
package com.zenvaza.fqtvmain.update;

import android.content.DialogInterface;

/**
 * Download button of the update dialog: fetches and installs the new APK.
 */
class UpdateDownloadClickListener implements DialogInterface.OnClickListener {

	final UpdateDialog updateDialog;

	UpdateDownloadClickListener(UpdateDialog updateDialog) {
		this.updateDialog = updateDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ApkDownloader.getInstance(updateDialog.activity).startDownload(updateDialog.versionInfo.getUrl(),
				"FQTV_" + updateDialog.versionInfo.getVersion(), null);
	}
}

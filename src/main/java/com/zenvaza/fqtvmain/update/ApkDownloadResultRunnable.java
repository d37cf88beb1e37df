/*
 * Runs on the thread it is posted to: a null file, which the download runnable passes on any
 * failure, gives a short failure toast; any other file goes to the downloader's install.
 */
package com.zenvaza.fqtvmain.update;

import com.zenvaza.fqtvmain.util.ToastUtils;

import java.io.File;

/**
 * Result of a download on the main thread: opens the installer, or toasts the failure when there
 * is no file.
 */
class ApkDownloadResultRunnable implements Runnable {

	final ApkDownloader downloader;
	final File file;

	ApkDownloadResultRunnable(ApkDownloader downloader, File file) {
		this.downloader = downloader;
		this.file = file;
	}

	@Override
	public void run() {
		if (file == null) {
			ToastUtils.showToastSecondary("下载失败");
		} else {
			downloader.install(file);
		}
	}
}

/*
 * A singleton that turns a URL and a name into a file in the FQTV folder on external storage and
 * starts a thread running ApkDownloadRunnable. It also owns the main-thread handler that this
 * thread posts its result to; that result then calls install on the main thread.
 */
package com.zenvaza.fqtvmain.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.zenvaza.fqtvmain.util.ToastUtils;

import java.io.File;

/**
 * 下载安装包 downloads an APK to <sdcard>/FQTV/<name>.apk and opens the installer.
 */
public class ApkDownloader {

	private static ApkDownloader instance;
	final Context context;
	// 主线程 toasts and the installer run on the main thread
	final Handler mainHandler = new Handler(Looper.getMainLooper());

	private ApkDownloader(Context context) {
		// Keeps only the application context, so the singleton holds no activity.
		this.context = context.getApplicationContext();
	}

	public static ApkDownloader getInstance(Context context) {
		// The first call fixes the context, and later calls ignore the one they pass.
		if (instance == null)
			instance = new ApkDownloader(context);
		return instance;
	}

	/**
	 * Starts the download on a background thread; logo is not shown.
	 */
	public void startDownload(String url, String name, String logo) {
		// e.g. the name "FQTV_5" gives <external storage>/FQTV/FQTV_5.apk; a later download with
		// the same name writes to the same file again.
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FQTV", name + ".apk");
		ToastUtils.showToastSecondary("开始下载 " + name);
		new Thread(new ApkDownloadRunnable(this, url, file)).start();
	}

	/**
	 * 安装 opens the system installer for the downloaded file.
	 */
	void install(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		// FLAG_ACTIVITY_NEW_TASK is needed because the context is the application, not an
		// activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}

/*
 * Streams the APK at url into file in 8 KiB chunks. It then posts a result runnable to the
 * downloader's main handler, with the file on success or null on any exception, so exactly one
 * outcome reaches the main thread.
 */
package com.zenvaza.fqtvmain.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one APK (background thread), then reports the result on the main thread.
 */
class ApkDownloadRunnable implements Runnable {

	final ApkDownloader downloader;
	final String url;
	final File file;

	ApkDownloadRunnable(ApkDownloader downloader, String url, File file) {
		this.downloader = downloader;
		this.url = url;
		this.file = file;
	}

	@Override
	public void run() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Any status outside 200–299 counts as a failure, e.g. 404 / 100 = 4; throwing sends
			// it to the catch below, which reports null.
			if (connection.getResponseCode() / 100 != 2) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			// Creates the FQTV folder if it is missing; the result is not checked, and a folder
			// that still cannot be written shows up as an exception from FileOutputStream.
			file.getParentFile().mkdirs();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
			} finally {
				// These closes run even when a read or write throws, before the exception reaches
				// the outer catch.
				out.close();
				in.close();
				connection.disconnect();
			}
			// Reached only after the whole body has been written and the stream closed, so install
			// never gets a file this run left half written.
			downloader.mainHandler.post(new ApkDownloadResultRunnable(downloader, file));
		} catch (Exception e) {
			e.printStackTrace();
			downloader.mainHandler.post(new ApkDownloadResultRunnable(downloader, null));
		}
	}
}

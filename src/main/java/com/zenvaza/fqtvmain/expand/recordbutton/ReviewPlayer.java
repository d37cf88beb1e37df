/*
 * Plays review audio from a URL through a local cache. The cache file name is an MD5 of the URL
 * plus its extension. A cached copy plays at once; otherwise an empty file is created and filled
 * by a background download, which starts playback when done. The view's background animation runs
 * during playback, and PlaybackCompletionListener stops it. currentUrl is static and read by the
 * download thread, so playing a different URL makes an older download stop and delete its file.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.TextView;

import com.zenvaza.fqtvmain.util.Md5Util;
import com.zenvaza.fqtvmain.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ReviewPlayer {

	private static String cacheDir = Environment.getExternalStorageDirectory() + "/FQTV/MyPlayMediaReview";

	private static ReviewPlayer instance;
	private static TextView currentView;
	private static String currentUrl;
	AnimationDrawable animation;

	public static ReviewPlayer getInstance() {
		if (instance == null) {
			instance = new ReviewPlayer();
		}
		return instance;
	}

	public void play(String url, TextView view) {
		if (url == null || url.trim().equals("")) {
			ToastUtils.showToastSecondary("语音地址为空");
			return;
		}
		if (animation != null) {
			animation.selectDrawable(0);
			animation.stop();
		}
		this.currentView = view;
		// The view's background must be an AnimationDrawable, or this cast throws.
		animation = (AnimationDrawable) currentView.getBackground();
		this.currentUrl = url;
		// A URL ending in /v.amr gives .amr; a URL with no dot makes substring throw.
		String suffix = url.substring(url.lastIndexOf("."));
		String prefix = Md5Util.md5(url);
		String fileName = prefix + suffix;
		File dir = new File(cacheDir);
		if (!dir.exists()) {
			// Unlike mkdirs, mkdir needs the parent folder to exist.
			dir.mkdir();
		}
		File file = new File(cacheDir, fileName);
		// Any existing file with this name is played without a download.
		if (file.exists()) {
			playUrl(cacheDir + "/" + fileName);
		} else {
			try {
				file.createNewFile();
				new DownloadTask().execute(new String[] { currentUrl, cacheDir + "/" + fileName });
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Callers in this class pass local file paths; the animation starts before playback.
	 */
	public void playUrl(final String url) {
		if (animation != null) {
			animation.start();
		}
		MediaPlayerHolder.play(url, new PlaybackCompletionListener(this));

	}

	public class DownloadTask extends AsyncTask {
		/**
		 * Written by download on the background thread and read by onResult on the UI thread
		 * afterwards.
		 */
		String path;

		protected void onPreExecute() {

		}

		protected Object doInBackground(Object... params) {
			return download((String[]) params);
		}

		protected void onProgressUpdate(Object... progress) {
			onProgress((Integer[]) progress);
		}

		protected void onPostExecute(Object result) {
			onResult((Boolean) result);
		}

		protected void onProgress(Integer... values) {

		}

		protected void onResult(Boolean result) {
			// Played here, on the UI thread, once the whole file is in.
			if (result) {
				playUrl(path);
			}
		}

		protected Boolean download(String... params) {
			int count;
			try {
				if (params.length < 2) {
					return false;
				}
				String targetUrl = params[0];
				path = params[1];
				URL url = new URL(targetUrl);
				URLConnection connection = url.openConnection();

				int contentLength = connection.getContentLength();
				System.out.println("长度 :" + contentLength);
				InputStream input = connection.getInputStream();
				byte data[] = new byte[1024];
				boolean finish = false;

				// Output stream
				OutputStream output = new FileOutputStream(path);

				while ((count = input.read(data)) != -1) {
					// Each chunk rechecks the shared currentUrl, so switching to another URL ends
					// this loop.
					if (targetUrl.equals(currentUrl)) {
						output.write(data, 0, count);
					} else {
						break;
					}

				}
				// The whole stream was read only if the loop did not stop for a newer url
				finish = count == -1;
				output.close();
				input.close();
				// A stopped download deletes its partial file, so it is never played as a cached
				// copy.
				if (finish) {
					return true;
				} else {
					File file = new File(path);
					if (file.exists()) {
						file.delete();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A failed download leaves no file, so the next play downloads again.
				new File(path).delete();
			}
			return false;
		}

	}

}

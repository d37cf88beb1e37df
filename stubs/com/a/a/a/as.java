// Stand-in for android-async-http's RequestParams under its shrunk name; hands on to the served
// com.loopj.android.http.RequestParams (1.4.9), so it can be given to AsyncHttpClient as is.
package com.a.a.a;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

public class as extends RequestParams {

	/** add(String, String): 追加参数 appends a value, keeping earlier ones of the same key. */
	public void b(String key, String value) {
		add(key, value);
	}

	/** put(String, String) */
	public void a(String key, String value) {
		put(key, value);
	}

	/** put(String, int) */
	public void a(String key, int value) {
		put(key, value);
	}

	/** put(String, File): 上传文件 a file part of a multipart body. */
	public void a(String key, File file) throws FileNotFoundException {
		put(key, file);
	}

	/** setForceMultipartEntityContentType(boolean) */
	public void a(boolean force) {
		setForceMultipartEntityContentType(force);
	}
}

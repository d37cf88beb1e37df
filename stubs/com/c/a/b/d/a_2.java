// Stand-in for Universal Image Loader's BaseImageDownloader under its shrunk name; a subclass of
// the served com.nostra13.universalimageloader.core.download.BaseImageDownloader (1.9.5).
package com.c.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class a_2 extends BaseImageDownloader {

	public a_2(Context context, int connectTimeout, int readTimeout) {
		super(context, connectTimeout, readTimeout);
	}
}

// Stand-in for Universal Image Loader's ImageLoader under its shrunk name; a subclass of the served
// com.nostra13.universalimageloader.core.ImageLoader (1.9.5) with the shrunk member names.
package com.c.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;

public class d_2 extends ImageLoader {

	private static volatile d_2 instance;

	protected d_2() {
	}

	/** getInstance() */
	public static d_2 a() {
		if (instance == null) {
			synchronized (d_2.class) {
				if (instance == null)
					instance = new d_2();
			}
		}
		return instance;
	}

	/** init(ImageLoaderConfiguration) */
	public void a(e_2 configuration) {
		init(configuration.configuration);
	}

	/** displayImage(String, ImageView, DisplayImageOptions) */
	public void a(String uri, ImageView imageView, c_2 options) {
		displayImage(uri, imageView, options.options);
	}

	/** loadImage(String, ImageLoadingListener) */
	public void a(String uri, com.c.a.b.a.d_2 listener) {
		loadImage(uri, listener);
	}

	/** getMemoryCache() */
	public MemoryCache c() {
		return getMemoryCache();
	}

	/** getDiscCache(): the disk cache set in the configuration (com.c.a.a.a.a.d_2). */
	public com.c.a.a.a.a.d_2 e() {
		return (com.c.a.a.a.a.d_2) getDiskCache();
	}
}

// Stand-in for Universal Image Loader's UnlimitedDiscCache under its shrunk name; a subclass of the
// served com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache (1.9.5).
package com.c.a.a.a.a;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

public class d_2 extends UnlimitedDiskCache {

	public d_2(File cacheDir) {
		super(cacheDir);
	}

	/** get(String): the cache file of this image uri. */
	public File a(String imageUri) {
		return get(imageUri);
	}
}

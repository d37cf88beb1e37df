// Stand-in for Universal Image Loader's size-limited memory cache under its shrunk name; a
// subclass of the served com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache (1.9.5).
package com.c.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class g extends LruMemoryCache {

	public g(int maxSize) {
		super(maxSize);
	}
}

// Stand-in for Universal Image Loader's MemoryCacheUtil under its shrunk name; hands on to the
// served com.nostra13.universalimageloader.utils.MemoryCacheUtils (1.9.5).
package com.c.a.b.a;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public final class g {

	private g() {
	}

	/** removeFromCache(String, MemoryCache): 清除 drops every cached size of this image. */
	public static void c(String imageUri, MemoryCache memoryCache) {
		MemoryCacheUtils.removeFromCache(imageUri, memoryCache);
	}
}

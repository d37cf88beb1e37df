// Stand-in for Universal Image Loader's ImageLoaderConfiguration under its shrunk name; holds the
// served com.nostra13.universalimageloader.core.ImageLoaderConfiguration (1.9.5).
package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public final class e_2 {

	final ImageLoaderConfiguration configuration;

	e_2(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	/** ImageLoaderConfiguration.Builder */
	public static class a_2 {
		private final ImageLoaderConfiguration.Builder builder;

		public a_2(Context context) {
			builder = new ImageLoaderConfiguration.Builder(context);
		}

		/** memoryCacheExtraOptions(int, int) */
		public a_2 a(int maxImageWidth, int maxImageHeight) {
			builder.memoryCacheExtraOptions(maxImageWidth, maxImageHeight);
			return this;
		}

		/** threadPoolSize(int) */
		public a_2 a(int threadPoolSize) {
			builder.threadPoolSize(threadPoolSize);
			return this;
		}

		/** threadPriority(int) */
		public a_2 b(int threadPriority) {
			builder.threadPriority(threadPriority);
			return this;
		}

		/** memoryCache(MemoryCache) */
		public a_2 a(MemoryCache memoryCache) {
			builder.memoryCache(memoryCache);
			return this;
		}

		/** memoryCacheSize(int) */
		public a_2 c(int memoryCacheSize) {
			builder.memoryCacheSize(memoryCacheSize);
			return this;
		}

		/** discCacheSize(int) */
		public a_2 d(int maxCacheSize) {
			builder.diskCacheSize(maxCacheSize);
			return this;
		}

		/** discCacheFileNameGenerator(FileNameGenerator) */
		public a_2 a(FileNameGenerator fileNameGenerator) {
			builder.diskCacheFileNameGenerator(fileNameGenerator);
			return this;
		}

		/** tasksProcessingOrder(QueueProcessingType) */
		public a_2 a(QueueProcessingType tasksProcessingType) {
			builder.tasksProcessingOrder(tasksProcessingType);
			return this;
		}

		/** discCacheFileCount(int) */
		public a_2 e(int maxFileCount) {
			builder.diskCacheFileCount(maxFileCount);
			return this;
		}

		/** discCache(DiscCacheAware) */
		public a_2 a(DiskCache diskCache) {
			builder.diskCache(diskCache);
			return this;
		}

		/** defaultDisplayImageOptions(DisplayImageOptions) */
		public a_2 a(c_2 defaultDisplayImageOptions) {
			builder.defaultDisplayImageOptions(defaultDisplayImageOptions.options);
			return this;
		}

		/** imageDownloader(ImageDownloader) */
		public a_2 a(ImageDownloader imageDownloader) {
			builder.imageDownloader(imageDownloader);
			return this;
		}

		/** writeDebugLogs() */
		public a_2 b() {
			builder.writeDebugLogs();
			return this;
		}

		/** build() */
		public e_2 c() {
			return new e_2(builder.build());
		}
	}
}

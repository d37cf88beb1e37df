// Stand-in for Universal Image Loader's DisplayImageOptions under its shrunk name; holds the served
// com.nostra13.universalimageloader.core.DisplayImageOptions (1.9.5), whose constructor is private.
package com.c.a.b;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public final class c_2 {

	final DisplayImageOptions options;

	c_2(DisplayImageOptions options) {
		this.options = options;
	}

	/** createSimple() */
	public static c_2 u() {
		return new c_2(DisplayImageOptions.createSimple());
	}

	/** DisplayImageOptions.Builder */
	public static class a_2 {
		private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

		/** showImageOnLoading(int) */
		public a_2 a(int imageRes) {
			builder.showImageOnLoading(imageRes);
			return this;
		}

		/** showImageForEmptyUri(int) */
		public a_2 b(int imageRes) {
			builder.showImageForEmptyUri(imageRes);
			return this;
		}

		/** showImageOnFail(int) */
		public a_2 c(int imageRes) {
			builder.showImageOnFail(imageRes);
			return this;
		}

		/** resetViewBeforeLoading() */
		public a_2 a() {
			builder.resetViewBeforeLoading(true);
			return this;
		}

		/** delayBeforeLoading(int) */
		public a_2 d(int delayInMillis) {
			builder.delayBeforeLoading(delayInMillis);
			return this;
		}

		/** cacheInMemory() */
		public a_2 b() {
			builder.cacheInMemory(true);
			return this;
		}

		/** cacheOnDisc() */
		public a_2 c() {
			builder.cacheOnDisk(true);
			return this;
		}

		/** imageScaleType(ImageScaleType) */
		public a_2 a(ImageScaleType imageScaleType) {
			builder.imageScaleType(imageScaleType);
			return this;
		}

		/** bitmapConfig(Bitmap.Config) */
		public a_2 a(Bitmap.Config bitmapConfig) {
			builder.bitmapConfig(bitmapConfig);
			return this;
		}

		/** displayer(BitmapDisplayer) */
		public a_2 a(BitmapDisplayer displayer) {
			builder.displayer(displayer);
			return this;
		}

		/** handler(Handler) */
		public a_2 a(Handler handler) {
			builder.handler(handler);
			return this;
		}

		/** build() */
		public c_2 d() {
			return new c_2(builder.build());
		}
	}
}

// Stand-in for Universal Image Loader's SimpleBitmapDisplayer under its shrunk name; the served
// com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer (1.9.5) is final, so this
// hands on to one.
package com.c.a.b.c;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class e implements BitmapDisplayer {

	private final SimpleBitmapDisplayer displayer = new SimpleBitmapDisplayer();

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		displayer.display(bitmap, imageAware, loadedFrom);
	}
}

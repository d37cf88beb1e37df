// Stand-in for Universal Image Loader's ImageScaleType under its shrunk name; the served enum
// com.nostra13.universalimageloader.core.assist.ImageScaleType (1.9.5) cannot be extended, so this
// names its constant.
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class e {

	public static final ImageScaleType IN_SAMPLE_POWER_OF_2 = ImageScaleType.IN_SAMPLE_POWER_OF_2;

	private e() {
	}
}

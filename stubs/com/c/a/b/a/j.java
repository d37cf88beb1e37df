// Stand-in for Universal Image Loader's QueueProcessingType under its shrunk name; names the
// constant of the served enum com.nostra13.universalimageloader.core.assist.QueueProcessingType.
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class j {

	public static final QueueProcessingType LIFO = QueueProcessingType.LIFO;

	private j() {
	}
}

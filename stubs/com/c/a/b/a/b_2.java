// Stand-in for Universal Image Loader's FailReason under its shrunk name; a subclass of the served
// com.nostra13.universalimageloader.core.assist.FailReason (1.9.5).
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b_2 extends FailReason {

	public b_2(FailType type, Throwable cause) {
		super(type, cause);
	}
}

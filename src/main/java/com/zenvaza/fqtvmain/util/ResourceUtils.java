/*
 * Thin wrappers over the context's Resources: callers pass a resource id and get back pixels or a
 * colour, with density scaling done by Resources.
 */
package com.zenvaza.fqtvmain.util;

import android.content.Context;

/**
 * Resource values read through the given context.
 */
public class ResourceUtils {

	/**
	 * 尺寸 dimension in pixels, unrounded.
	 */
	public static float getDimension(Context context, int id) {
		return context.getResources().getDimension(id);
	}

	/**
	 * 尺寸 dimension as a whole pixel size (rounded, at least 1 px when non-zero).
	 */
	public static int getDimensionPixelSize(Context context, int id) {
		return context.getResources().getDimensionPixelSize(id);
	}

	/**
	 * 颜色 color value for setTextColor.
	 */
	@SuppressWarnings("deprecation")
	public static int getColor(Context context, int id) {
		// The one-argument getColor ignores the theme; its deprecation warning is suppressed.
		return context.getResources().getColor(id);
	}
}

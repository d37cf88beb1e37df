/*
 * Adds only setClickable(true) to ImageView, so the button reacts to presses even before a
 * listener is attached.
 */
package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 回到顶部按钮 The "back to top" button over a list; the screen sets its click listener.
 */
public class ImageListTop extends ImageView {
	public ImageListTop(Context context) {
		this(context, null);
	}

	public ImageListTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}
}

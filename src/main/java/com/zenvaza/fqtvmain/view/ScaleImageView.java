/*
 * Sizes itself from the width alone: onMeasure ignores the height spec and sets the height to
 * width / scale, truncated, so 360 px wide at the default 2 gives 180 px tall.
 */
package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenvaza.fqtvmain.R;

/**
 * 按宽高比显示的图片 An ImageView whose height is its width divided by app:widthToHeightScale (2 by default).
 */
public class ScaleImageView extends ImageView {
	private float scale;

	public ScaleImageView(Context context) {
		this(context, null);
	}

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
		scale = a.getFloat(R.styleable.ScaleImageView_widthToHeightScale, 2.0f);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width mode is not checked; whatever size the spec carries is taken as the width.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, (int) (width / scale));
	}
}

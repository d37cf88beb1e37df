/*
 * Draws the image through a clip. onDraw rebuilds a path over the view's current size, either an
 * oval or a rounded rectangle, clips the canvas to it and then lets ImageView draw, so everything
 * outside the shape is cut away.
 */
package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenvaza.fqtvmain.R;

/**
 * 圆角/圆形图片 An ImageView clipped to rounded corners (app:corner_radius) or to an oval (app:oval).
 */
public class RoundedImageView extends ImageView {
	private float cornerRadius;
	private boolean oval;
	/**
	 * The path and bounds are kept as fields and reset on each draw, so onDraw allocates nothing.
	 */
	private final Path clip = new Path();
	private final RectF bounds = new RectF();

	public RoundedImageView(Context context) {
		this(context, null);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
		cornerRadius = a.getDimension(R.styleable.RoundedImageView_corner_radius, 0);
		oval = a.getBoolean(R.styleable.RoundedImageView_oval, false);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 先裁剪再画图 clip first, then let ImageView draw
		if (oval || cornerRadius > 0) {
			clip.reset();
			bounds.set(0, 0, getWidth(), getHeight());
			if (oval) {
				clip.addOval(bounds, Path.Direction.CW);
			} else {
				clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
			}
			canvas.clipPath(clip);
		}
		super.onDraw(canvas);
	}
}

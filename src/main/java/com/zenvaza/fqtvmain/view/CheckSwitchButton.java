/*
 * Draws the switch entirely in onDraw from isChecked, so the invalidate in setChecked is what
 * repaints it after a click or a change from code. onMeasure gives a default of 50x30 dp unless
 * the layout fixes a size.
 */
package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮 An on/off switch: a click toggles it (CompoundButton), and it draws a rounded track
 * with a round thumb, on the right and coloured when checked.
 */
public class CheckSwitchButton extends CompoundButton {
	private static final int ON_COLOR = 0xff4cd964;
	private static final int OFF_COLOR = 0xffdddddd;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();

	public CheckSwitchButton(Context context) {
		this(context, null);
	}

	public CheckSwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	@Override
	public void setChecked(boolean checked) {
		// CompoundButton's click toggle goes through setChecked, so clicks repaint the switch too.
		super.setChecked(checked);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 默认大小 50x30dp default size
		float density = getResources().getDisplayMetrics().density;
		// resolveSize keeps an EXACTLY size and caps at an AT_MOST limit, e.g. at density 2 the
		// default width of 100 px shrinks to 80 under AT_MOST 80.
		setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
				resolveSize((int) (30 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float h = getHeight();
		// The radius is half the height, so the track's ends are semicircles and the thumb fits
		// the track height.
		float radius = h / 2;
		track.set(0, 0, getWidth(), h);
		paint.setColor(isChecked() ? ON_COLOR : OFF_COLOR);
		canvas.drawRoundRect(track, radius, radius, paint);
		// 滑块：开在右，关在左 thumb: right when on, left when off
		float cx = isChecked() ? getWidth() - radius : radius;
		paint.setColor(0xffffffff);
		// The 2 px inset leaves a ring of track colour around the thumb.
		canvas.drawCircle(cx, radius, radius - 2, paint);
	}
}

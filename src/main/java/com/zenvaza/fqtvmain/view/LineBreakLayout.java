/*
 * Lays children out in rows that wrap. onMeasure measures every child, then runs place without
 * positioning anything to learn the total height. onLayout runs the same place pass and positions
 * the children, so both passes make the same wrap decisions. Those decisions come from the
 * children's measured sizes and the spacing read once in the constructor.
 */
package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenvaza.fqtvmain.R;

/**
 * 自动换行布局 Children flow left to right and start a new line when the current one is full;
 * app:VIEW_MARGIN_WIDTH / app:VIEW_MARGIN_HEIGHT space them apart.
 */
public class LineBreakLayout extends ViewGroup {
	private int spaceX;
	private int spaceY;

	public LineBreakLayout(Context context) {
		this(context, null);
	}

	public LineBreakLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);
		spaceX = a.getDimensionPixelSize(R.styleable.LineBreakLayout_VIEW_MARGIN_WIDTH, 0);
		spaceY = a.getDimensionPixelSize(R.styleable.LineBreakLayout_VIEW_MARGIN_HEIGHT, 0);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Children get the parent's own specs, so a child may measure as wide as the whole layout;
		// place then puts such a child alone on its line.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		// With no width limit a row never wraps, and the width request is reported as 0 instead of
		// Integer.MAX_VALUE.
		int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec);
		int height = place(width, false);
		setMeasuredDimension(resolveSize(width == Integer.MAX_VALUE ? 0 : width, widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		place(r - l, true);
	}

	/** 逐行摆放子控件，返回总高度 places the children line by line (if layout), returns the height used */
	private int place(int width, boolean layout) {
		int right = width - getPaddingRight();
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			// 放不下就换行 wrap when the line is full
			if (x > getPaddingLeft() && x + w > right) {
				x = getPaddingLeft();
				y += lineHeight + spaceY;
				lineHeight = 0;
			}
			if (layout) {
				child.layout(x, y, x + w, y + h);
			}
			x += w + spaceX;
			lineHeight = Math.max(lineHeight, h);
		}
		// With no visible children this is just paddingTop + paddingBottom; spaceY is added only
		// between lines, never after the last one.
		return y + lineHeight + getPaddingBottom();
	}
}

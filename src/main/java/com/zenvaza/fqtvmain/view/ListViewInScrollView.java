/*
 * A ListView that stays as tall as its enclosing ScrollView and leaves the scroll decision to the
 * touch listener it installs. That listener works from the outer ScrollView given through
 * setScrollContent and the touch fields kept here. It asks canScroll whether the list may take the
 * gesture.
 */
package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * 嵌在ScrollView里的列表 A ListView inside a ScrollView. It is as tall as the ScrollView; once the
 * ScrollView is scrolled to its bottom the list scrolls itself (and loads more), otherwise the
 * ScrollView takes the touch. ScrollListTouchListener makes that choice.
 */
public class ListViewInScrollView extends ListView {
	ScrollView scrollContent;
	/** 上一次移动是否向下拉 whether the last move pulled downwards */
	boolean pullingDown;
	// 触摸方向判断 touch direction, written by ScrollListTouchListener
	float downX, downY, moveX, moveY;
	boolean directionDetermined;

	public ListViewInScrollView(Context context) {
		this(context, null);
	}

	public ListViewInScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Each instance installs its own listener, and a listener set later with
		// setOnTouchListener replaces it.
		setOnTouchListener(new ScrollListTouchListener(this));
	}

	public void setScrollContent(ScrollView scrollContent) {
		this.scrollContent = scrollContent;
	}

	/** 外层ScrollView已滚到底，列表自己可以滚动 the outer ScrollView is at its bottom, so the list may scroll */
	boolean canScroll() {
		// Without a ScrollView set, the list always scrolls by itself.
		if (scrollContent == null) {
			return true;
		}
		View content = scrollContent.getChildAt(0);
		// The ScrollView is at its bottom once the scroll offset plus its visible height reaches
		// the content's height: content 2000, ScrollView 800 tall, scrollY 1200 gives 2000 >=
		// 2000, so true.
		return content == null
				|| scrollContent.getScrollY() + scrollContent.getHeight() >= content.getHeight();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// ScrollView里高度不限时取ScrollView的高度 unbounded inside the ScrollView: as tall as the ScrollView (the screen before its first layout)
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			int height = scrollContent != null && scrollContent.getHeight() > 0 ? scrollContent.getHeight()
					: getResources().getDisplayMetrics().heightPixels;
			// EXACTLY pins the list to that height, so ListView shows the rows that fit and
			// scrolls the rest itself.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}

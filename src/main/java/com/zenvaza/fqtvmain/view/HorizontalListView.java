/*
 * Keeps child views only for the adapter items that cover the visible width, and onLayout drives
 * everything. Each layout takes the wanted offset nextX, which comes from a drag, a running fling
 * in the scroller or a data refill, and clamps it to 0..maxX. It turns the change into dx =
 * currentX - nextX and drops children pushed fully off either edge into removedViews. It then
 * fills new children from the adapter on the right and left, reusing pooled views, and lays them
 * out in a row from displayOffset.
 */
package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 横向列表 An AdapterView that lays its items out side by side and scrolls horizontally. Only the
 * items on screen are children; those that scroll out are kept for reuse as convert views.
 * Taps, long presses, scrolls and flings go through ListGestureListener, the touch direction
 * through ListTouchListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	ListAdapter adapter;
	/** 左边第一个不可见项的位置 position just left of the first child; child i is item leftViewIndex + 1 + i */
	int leftViewIndex = -1;
	/**
	 * Position of the next item to add on the right, one past the last child, so children hold
	 * items leftViewIndex + 1 to rightViewIndex - 1.
	 */
	private int rightViewIndex = 0;
	/**
	 * Offset applied by the last layout; the next dx is measured against it.
	 */
	private int currentX;
	/** 下一次布局的滚动位置 scroll offset wanted by the next layout */
	int nextX;
	/**
	 * Stays MAX_VALUE until the last item has been added, so scrolling right has no bound before
	 * then.
	 */
	private int maxX = Integer.MAX_VALUE;
	/**
	 * Screen x of the first child's left edge, zero or negative; it drops when items are added on
	 * the left and rises when the leftmost child is removed.
	 */
	private int displayOffset = 0;
	private Scroller scroller;
	private GestureDetector gesture;
	/**
	 * Reuse pool shared by onMeasure and both fill loops; views are polled as convert views, and
	 * the poll gives null when the pool is empty.
	 */
	private Queue<View> removedViews = new LinkedList<View>();
	private DataSetObserver dataObserver = new ListDataSetObserver(this);
	/**
	 * When true, the next onLayout rebuilds all children at the current offset.
	 */
	boolean dataChanged = false;

	AdapterView.OnItemClickListener onItemClickListener;
	AdapterView.OnItemLongClickListener onItemLongClickListener;
	AdapterView.OnItemSelectedListener onItemSelectedListener;

	// 触摸方向判断 touch direction, written by ListTouchListener
	float downX, downY, moveX, moveY;
	boolean directionDetermined;

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		gesture = new GestureDetector(context, new ListGestureListener(this));
		setOnTouchListener(new ListTouchListener(this));
	}

	/**
	 * Resetting maxX drops the old bound until the last item is added again, and a new Scroller
	 * drops any fling in progress.
	 */
	private synchronized void initView() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		scroller = new Scroller(getContext());
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Unregistering first stops the old adapter from signalling this view.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		this.adapter.registerDataSetObserver(dataObserver);
		// Runs after registering, so the new data is laid out from offset 0.
		reset();
	}

	/** 清空并从头布局 drop all children and lay out again from the start */
	synchronized void reset() {
		initView();
		// Removes the views without a layout request for each one, then asks for a single layout;
		// views removed here do not go into removedViews.
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// 高度未定时取第一项的高度 without a fixed height, be as tall as the first item
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null
				&& adapter.getCount() > 0) {
			// Borrows a pooled view for item 0 and returns it to the pool afterwards, so measuring
			// adds no child.
			View child = adapter.getView(0, removedViews.poll(), this);
			LayoutParams params = child.getLayoutParams();
			// Width is at most the list's width, and height comes from the item's own layout
			// height, or wrap content.
			child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
					getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
							params == null ? LayoutParams.WRAP_CONTENT : params.height));
			removedViews.offer(child);
			// resolveSize caps the item height under an AT_MOST spec, e.g. an item 120 tall under
			// AT_MOST 100 gives 100.
			setMeasuredDimension(getMeasuredWidth(), resolveSize(child.getMeasuredHeight(), heightMeasureSpec));
		}
	}

	private void addAndMeasureChild(View child, int viewPos) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			// Default params make an item as wide as it wants and as tall as the list.
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		// Passing true adds the child without requesting another layout while this one runs.
		addViewInLayout(child, viewPos, params, true);
		// Width is at most the list's width; a MATCH_PARENT height becomes exactly the list's
		// height.
		child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), 0, params.width),
				getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY), 0, params.height));
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// 数据变了：保留滚动位置重新填充 data changed: refill, keeping the scroll offset
		if (dataChanged) {
			// e.g. scrolled to 300, the list refills from item 0 with dx = -300, so it adds items
			// until their edge passes width + 300 and then shifts them all 300 to the left.
			int oldCurrentX = currentX;
			initView();
			removeAllViewsInLayout();
			nextX = oldCurrentX;
			dataChanged = false;
		}
		// A running fling supplies the offset; computeScrollOffset returns false once the fling
		// has finished.
		if (scroller.computeScrollOffset()) {
			nextX = scroller.getCurrX();
		}
		// Clamps at both ends and stops a fling that reaches an edge, e.g. a fling heading for 900
		// with maxX 600 stops at 600.
		if (nextX <= 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		// Negative dx moves the content left, positive moves it right, e.g. currentX 100 and nextX
		// 160 give dx = -60.
		int dx = currentX - nextX;
		// The order matters: removal runs first so its views are in the pool for fillList, and
		// positioning runs last so it sees the final children.
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		// currentX is only updated here, so the next layout's dx is relative to this one.
		currentX = nextX;
		// 惯性滚动未结束则继续布局 keep laying out while a fling runs
		if (!scroller.isFinished()) {
			post(new ListLayoutRunnable(this));
		}
	}

	private void fillList(int dx) {
		// The right fill starts from the last child's right edge and the left fill from the first
		// child's left edge; with no children both start at 0.
		View child = getChildAt(getChildCount() - 1);
		fillListRight(child == null ? 0 : child.getRight(), dx);
		child = getChildAt(0);
		fillListLeft(child == null ? 0 : child.getLeft(), dx);
	}

	private void fillListRight(int rightEdge, int dx) {
		// Adds items while the right edge after the shift is still inside the view, e.g. width
		// 500, dx -60 and edge 540 give 480 < 500, so one more item is added.
		while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = adapter.getView(rightViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, -1);
			rightEdge += child.getMeasuredWidth();
			// 最后一项决定最大滚动距离 the last item fixes how far the list can scroll
			if (rightViewIndex == adapter.getCount() - 1) {
				// maxX is the offset at which the last item's right edge meets the view's right
				// edge, e.g. currentX 0, edge 1300 and width 500 give 800; a list shorter than the
				// view gives 0.
				maxX = Math.max(currentX + rightEdge - getWidth(), 0);
			}
			rightViewIndex++;
		}
	}

	private void fillListLeft(int leftEdge, int dx) {
		// A leftViewIndex of -1 means item 0 is already a child, so the loop stops there.
		while (leftEdge + dx > 0 && leftViewIndex >= 0) {
			View child = adapter.getView(leftViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, 0);
			leftEdge -= child.getMeasuredWidth();
			leftViewIndex--;
			// Moving displayOffset left by each added width lets positionItems start the new first
			// child in the right place.
			displayOffset -= child.getMeasuredWidth();
		}
	}

	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		// A child whose right edge will be at or left of 0 after the shift is off screen.
		while (child != null && child.getRight() + dx <= 0) {
			// Removing the leftmost child moves the first child's start to the right by its width.
			displayOffset += child.getMeasuredWidth();
			removedViews.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		// The mirror case: a left edge at or past the width after the shift; decrementing
		// rightViewIndex means that item is fetched again when it scrolls back in.
		while (child != null && child.getLeft() + dx >= getWidth()) {
			removedViews.offer(child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		if (getChildCount() > 0) {
			// Applies dx once for the whole row; the children are then placed side by side from
			// displayOffset.
			displayOffset += dx;
			int left = displayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int childWidth = child.getMeasuredWidth();
				// Top is 0 and the height is the measured height, so items line up at the top.
				child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
				left += childWidth;
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// Using |= rather than || makes sure the detector sees every event, even one a child
		// already handled, so a drag that starts on an item still scrolls.
		handled |= gesture.onTouchEvent(ev);
		return handled;
	}

	boolean onDown(MotionEvent e) {
		// A touch stops a running fling at its current offset; returning true lets the detector go
		// on to report the later scroll or fling.
		scroller.forceFinished(true);
		return true;
	}

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// The velocity is negated so that a leftward swipe raises the offset, and the fling is
			// bounded to 0..maxX; the lock matches the synchronized onLayout that reads the
			// scroller.
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		// The layout pass then picks up the fling's offset through computeScrollOffset.
		requestLayout();
		return true;
	}
}

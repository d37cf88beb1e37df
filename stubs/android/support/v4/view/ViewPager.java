// Stands in for android.support.v4.view.ViewPager (support library): a small working pager. It
// keeps the adapter's pages from the current one minus to plus the offscreen limit, lays them out
// side by side (one page width plus the page margin apart) and scrolls to the current one. A page
// change is instant (no animation), made by setCurrentItem or a horizontal swipe.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewPager extends ViewGroup {

	public static final int SCROLL_STATE_IDLE = 0;
	public static final int SCROLL_STATE_DRAGGING = 1;
	public static final int SCROLL_STATE_SETTLING = 2;

	/**
	 * Page change callbacks. The pager calls the real names; each forwards to its shrunk name, so
	 * an implementation overrides either name of each pair.
	 */
	public interface OnPageChangeListener {

		default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			a(position, positionOffset, positionOffsetPixels);
		}

		default void onPageSelected(int position) {
			a(position);
		}

		default void onPageScrollStateChanged(int state) {
			b(state);
		}

		/** onPageScrolled 的短名 shrunk onPageScrolled */
		default void a(int position, float positionOffset, int positionOffsetPixels) {
		}

		/** onPageSelected 的短名 shrunk onPageSelected */
		default void a(int position) {
		}

		/** onPageScrollStateChanged 的短名 shrunk onPageScrollStateChanged */
		default void b(int state) {
		}
	}

	/** OnPageChangeListener under its shrunk name. */
	public interface f extends OnPageChangeListener {
	}

	/** 一页 one page: the adapter's object and its position. */
	private static class ItemInfo {
		final Object object;
		int position;

		ItemInfo(Object object, int position) {
			this.object = object;
			this.position = position;
		}
	}

	private final ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
	private PagerAdapter adapter;
	private int curItem;
	private int offscreenPageLimit = 1;
	private int pageMargin;
	private OnPageChangeListener listener;
	private int scrollState = SCROLL_STATE_IDLE;
	// 首次布局前只记下页码，页面在测量时生成 before the first layout pages are made at measure time
	private boolean firstLayout = true;
	private boolean inLayout;

	// 滑动手势 swipe gesture
	private final int touchSlop;
	private final int minFlingVelocity;
	private VelocityTracker velocityTracker;
	private float downX, downY;
	private boolean dragging;

	public ViewPager(Context context) {
		this(context, null);
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
		minFlingVelocity = (int) (400 * context.getResources().getDisplayMetrics().density);
	}

	/** Drops the old adapter's pages; the new adapter's pages are made at the next measure. */
	public void setAdapter(PagerAdapter newAdapter) {
		if (adapter != null) {
			adapter.pager = null;
			adapter.startUpdate(this);
			for (ItemInfo ii : items) {
				adapter.destroyItem(this, ii.position, ii.object);
			}
			adapter.finishUpdate(this);
			items.clear();
			removeAllViews();
			curItem = 0;
			scrollTo(0, 0);
		}
		adapter = newAdapter;
		if (adapter != null) {
			adapter.pager = this;
		}
		firstLayout = true;
		requestLayout();
	}

	public PagerAdapter getAdapter() {
		return adapter;
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.listener = listener;
	}

	/** Pages kept on each side of the current one; at least 1, as in the support library. */
	public void setOffscreenPageLimit(int limit) {
		offscreenPageLimit = Math.max(1, limit);
		requestLayout();
	}

	public void setPageMargin(int marginPixels) {
		pageMargin = marginPixels;
		requestLayout();
	}

	public int getCurrentItem() {
		return curItem;
	}

	public void setCurrentItem(int item) {
		setCurrentItemInternal(item, !firstLayout, false);
	}

	public void setCurrentItem(int item, boolean smoothScroll) {
		setCurrentItemInternal(item, smoothScroll, false);
	}

	private void setCurrentItemInternal(int item, boolean smoothScroll, boolean always) {
		if (adapter == null || adapter.getCount() <= 0) {
			return;
		}
		item = Math.max(0, Math.min(item, adapter.getCount() - 1));
		if (!always && item == curItem && !items.isEmpty()) {
			return;
		}
		boolean selected = item != curItem;
		curItem = item;
		if (firstLayout) {
			if (selected && listener != null) {
				listener.onPageSelected(item);
			}
			requestLayout();
			return;
		}
		// 一个"平滑"切换也立即完成 a "smooth" switch also ends at once: SETTLING, then IDLE
		if (smoothScroll) {
			setScrollState(SCROLL_STATE_SETTLING);
		}
		populate();
		scrollTo(curItem * pageWidth(), 0);
		if (selected && listener != null) {
			listener.onPageSelected(item);
		}
		if (listener != null) {
			listener.onPageScrolled(item, 0, 0);
		}
		setScrollState(SCROLL_STATE_IDLE);
	}

	private void setScrollState(int state) {
		if (scrollState != state) {
			scrollState = state;
			if (listener != null) {
				listener.onPageScrollStateChanged(state);
			}
		}
	}

	/** Makes the pages around the current one, drops the others and marks the primary page. */
	void populate() {
		if (adapter == null) {
			return;
		}
		int first = Math.max(0, curItem - offscreenPageLimit);
		int last = Math.min(adapter.getCount() - 1, curItem + offscreenPageLimit);
		adapter.startUpdate(this);
		for (Iterator<ItemInfo> it = items.iterator(); it.hasNext();) {
			ItemInfo ii = it.next();
			if (ii.position < first || ii.position > last) {
				it.remove();
				adapter.destroyItem(this, ii.position, ii.object);
			}
		}
		for (int position = first; position <= last; position++) {
			if (infoForPosition(position) == null) {
				items.add(new ItemInfo(adapter.instantiateItem(this, position), position));
			}
		}
		ItemInfo current = infoForPosition(curItem);
		adapter.setPrimaryItem(this, curItem, current == null ? null : current.object);
		adapter.finishUpdate(this);
	}

	/** 数据变化 data change: moves pages to their new positions, remakes POSITION_NONE ones. */
	void dataSetChanged() {
		int newCurItem = curItem;
		adapter.startUpdate(this);
		for (Iterator<ItemInfo> it = items.iterator(); it.hasNext();) {
			ItemInfo ii = it.next();
			int newPosition = adapter.getItemPosition(ii.object);
			if (newPosition == PagerAdapter.POSITION_NONE) {
				it.remove();
				adapter.destroyItem(this, ii.position, ii.object);
			} else if (newPosition != PagerAdapter.POSITION_UNCHANGED) {
				if (ii.position == curItem) {
					newCurItem = newPosition;
				}
				ii.position = newPosition;
			}
		}
		adapter.finishUpdate(this);
		setCurrentItemInternal(newCurItem, false, true);
		requestLayout();
	}

	private ItemInfo infoForPosition(int position) {
		for (ItemInfo ii : items) {
			if (ii.position == position) {
				return ii;
			}
		}
		return null;
	}

	private ItemInfo infoForChild(View child) {
		for (ItemInfo ii : items) {
			if (adapter.isViewFromObject(child, ii.object)) {
				return ii;
			}
		}
		return null;
	}

	private int pageWidth() {
		return getWidth() - getPaddingLeft() - getPaddingRight() + pageMargin;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		firstLayout = true;
	}

	/** Pages added while measuring are added without a new layout request. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (inLayout) {
			addViewInLayout(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		inLayout = true;
		populate();
		inLayout = false;
		int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(childWidthSpec, childHeightSpec);
		}
	}

	/** Each page sits at its position times the page width; a view of no page gets no room. */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l - getPaddingLeft() - getPaddingRight();
		int height = b - t - getPaddingTop() - getPaddingBottom();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ItemInfo ii = infoForChild(child);
			if (ii == null) {
				child.layout(0, 0, 0, 0);
			} else {
				int left = getPaddingLeft() + ii.position * (width + pageMargin);
				child.layout(left, getPaddingTop(), left + width, getPaddingTop() + height);
			}
		}
		if (!dragging) {
			scrollTo(curItem * (width + pageMargin), 0);
		}
		firstLayout = false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		trackVelocity(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			checkStartDrag(ev);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			endDrag();
			break;
		default:
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (adapter == null || adapter.getCount() == 0) {
			return false;
		}
		trackVelocity(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging) {
				checkStartDrag(ev);
			}
			if (dragging) {
				dragTo(ev.getX());
			}
			break;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				release(ev.getX());
			}
			endDrag();
			break;
		case MotionEvent.ACTION_CANCEL:
			// 取消时回到当前页 on cancel the pages go back to the current one
			if (dragging) {
				dragging = false;
				setCurrentItemInternal(curItem, true, true);
			}
			endDrag();
			break;
		default:
			break;
		}
		return true;
	}

	private void trackVelocity(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
	}

	/** A move wider than the touch slop and more sideways than up or down starts a drag. */
	private void checkStartDrag(MotionEvent ev) {
		float dx = ev.getX() - downX;
		float dy = ev.getY() - downY;
		if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
			dragging = true;
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			setScrollState(SCROLL_STATE_DRAGGING);
		}
	}

	/** The pages follow the finger, within the first and last page. */
	private void dragTo(float x) {
		int pageWidth = pageWidth();
		int scrollX = Math.round(curItem * pageWidth - (x - downX));
		scrollX = Math.max(0, Math.min(scrollX, (adapter.getCount() - 1) * pageWidth));
		scrollTo(scrollX, 0);
		if (listener != null && pageWidth > 0) {
			int position = scrollX / pageWidth;
			int offsetPixels = scrollX - position * pageWidth;
			listener.onPageScrolled(position, offsetPixels / (float) pageWidth, offsetPixels);
		}
	}

	/** Past a third of the width or a fling: next or previous page; else back to this one. */
	private void release(float x) {
		velocityTracker.computeCurrentVelocity(1000);
		float velocity = velocityTracker.getXVelocity();
		float dx = x - downX;
		int target = curItem;
		if (dx < -getWidth() / 3f || velocity < -minFlingVelocity) {
			target++;
		} else if (dx > getWidth() / 3f || velocity > minFlingVelocity) {
			target--;
		}
		dragging = false;
		setCurrentItemInternal(target, true, true);
	}

	private void endDrag() {
		dragging = false;
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}
}

// Stands in for android.support.v4.view.PagerAdapter (support library): the pages of a ViewPager.
// The ViewGroup variants forward to the old View variants, which subclasses may override instead.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

	public static final int POSITION_UNCHANGED = -1;
	public static final int POSITION_NONE = -2;

	/** 当前显示本适配器的 ViewPager the pager showing this adapter, told of data changes */
	ViewPager pager;

	public abstract int getCount();

	public abstract boolean isViewFromObject(View view, Object object);

	public void startUpdate(ViewGroup container) {
	}

	public Object instantiateItem(ViewGroup container, int position) {
		return instantiateItem((View) container, position);
	}

	public Object instantiateItem(View container, int position) {
		throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		destroyItem((View) container, position, object);
	}

	public void destroyItem(View container, int position, Object object) {
		throw new UnsupportedOperationException("Required method destroyItem was not overridden");
	}

	public void setPrimaryItem(ViewGroup container, int position, Object object) {
	}

	public void finishUpdate(ViewGroup container) {
	}

	/** New position of a page after a data change, or POSITION_UNCHANGED / POSITION_NONE. */
	public int getItemPosition(Object object) {
		return POSITION_UNCHANGED;
	}

	public void notifyDataSetChanged() {
		if (pager != null) {
			pager.dataSetChanged();
		}
	}
}

/*
 * Pages through a fixed list of prebuilt views, using each view itself as its page key.
 */
package com.zenvaza.fqtvmain.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
	
	List<View> views;
	
	public ViewListPagerAdapter(List<View> newViews){
		views = newViews;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public Object instantiateItem(View container, int position) {
		// Any exception from addView, such as a view that already has a parent, is swallowed and
		// the view is still returned as the key.
		try {
			((ViewPager) container).addView(views.get(position), 0);
		} catch (Exception e) {
		}
		return views.get(position);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		try {
			((ViewPager) container).removeView(views.get(position));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

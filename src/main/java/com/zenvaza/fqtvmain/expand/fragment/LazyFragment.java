/*
 * Base fragment that defers loading until the user can see it. setUserVisibleHint records
 * visibility in visible and, on becoming visible, calls the subclass's loadData, which must check
 * its own readiness.
 */
package com.zenvaza.fqtvmain.expand.fragment;

import android.support.v4.app.Fragment;

public abstract class LazyFragment extends Fragment {
	protected boolean visible;
	

	protected boolean prepared = false;
	protected boolean loaded = false;

	
	/**
	 * 在这里实现Fragment数据的缓加载.
	 */
	@Override
	public void setUserVisibleHint(boolean visibleHint) {
		super.setUserVisibleHint(visibleHint);
		if (getUserVisibleHint()) {
			visible = true;
			onVisible();
		} else{
			visible = false;
			onInvisible();
		}
	}
	
	protected void onVisible(){ 
		loadData();
	}
	
	protected void onInvisible(){};
	protected abstract void loadData();

	public abstract void clearData();

}

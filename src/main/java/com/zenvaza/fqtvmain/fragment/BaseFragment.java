/*
 * Base for the app's page fragments. It holds a page index, a loading dialog that is built on
 * first use and then reused, image loading routed through the application object, and the screen
 * size. Subclasses implement onVisibleChanged, which callers use to tell a page that its
 * visibility changed.
 */
package com.zenvaza.fqtvmain.fragment;

import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.dialog.DialogManager;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {

	private int pageIndex;

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int index) {
		this.pageIndex = index;
	}

	DialogManager dialog;

	/**
	 * The DialogManager and its back-key listener are created on the first call only; later calls
	 * show the same dialog again.
	 */
	public void showDialog() {
		if (dialog == null) {
			dialog = new DialogManager(getActivity());
			dialog.getDialog().setOnKeyListener(new BackKeyListener(this));
		}
		dialog.show();
	}

	/**
	 * Does nothing until showDialog has run once, because no dialog exists before then.
	 */
	public void dismissDialog() {
		if (dialog != null)
			dialog.hide();
	}
	
	/**
	 * Works only while attached to an activity whose Application is an FQTVApplication, because
	 * getActivity is null when detached and the cast needs that type.
	 */
	public FQTVApplication getApp(){
		return (FQTVApplication)getActivity().getApplication();
	}

	public void loadImage(String url,ImageView target){
		getApp().displayImage(url, target);
		
	}
	
	public void loadImageWithDefault(String url,ImageView target, int defaultImage){
		getApp().displayImage(url, target, defaultImage);
	}
	public abstract void onVisibleChanged(int visible);

	public int getScreenWidth() {
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		return metrics.widthPixels;
	}
	
	public int getScreenHeight(){
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		return metrics.heightPixels;
	}
}

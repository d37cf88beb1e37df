/*
 * Extends the support ViewPager with a chosen TransitionEffect and a position-to-object map, both
 * set through setters; the constructors only pass through to ViewPager.
 */
package com.zenvaza.fqtvmain.expand.fragment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * 带切换效果的ViewPager A ViewPager that names a page transition effect and keeps the object
 * shown at each position. The effect is only stored; pages change as in ViewPager.
 */
public class JazzyViewPager extends ViewPager {
	/** 切换效果（app:style 的12个值） the 12 values of app:style */
	public enum TransitionEffect {
		Standard, Tablet, CubeIn, CubeOut, FlipVertical, FlipHorizontal, Stack, ZoomIn, ZoomOut, RotateUp, RotateDown, Accordion
	}

	/**
	 * Standard until setTransitionEffect runs; a null argument is stored as is.
	 */
	private TransitionEffect effect = TransitionEffect.Standard;
	private HashMap<Integer, Object> objects = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		this.effect = effect;
	}

	/** 记下某页的对象 remember the object (fragment) of a page */
	public void setObjectForPosition(Object obj, int position) {
		// A second call for the same position replaces the earlier object.
		objects.put(Integer.valueOf(position), obj);
	}
}

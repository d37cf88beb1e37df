/*
 * Decides from a touch's early movement whether the drag is horizontal or vertical, and lets the
 * parent intercept only vertical drags. The down and move coordinates and the decision flag are
 * kept on the list.
 */
package com.zenvaza.fqtvmain.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

class ListTouchListener implements View.OnTouchListener{
	final HorizontalListView list;
	ListTouchListener(HorizontalListView list){
		this.list=list;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 记录下点击屏幕的按下事件的坐标
			list.downX = event.getRawX();
			list.downY = event.getRawY();
			// Every new touch starts undecided, and DOWN falls through so its own coordinates also
			// serve as the first move.
			list.directionDetermined = false;
			// 继续执行 ACTION_MOVE 的处理
		case MotionEvent.ACTION_MOVE:
			list.moveX = event.getRawX();
			list.moveY = event.getRawY();
			((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
			/**
			 * 
			 * 如果是左右滚动则禁止父控件拦截，如果是上下滚动则允许父控件拦截
			 * 
			 */
			if (!list.directionDetermined) {
				// Horizontal once x travel beats y travel and is over 10 pixels, for example dx 15
				// and dy 4; the parent then stays blocked.
				if (Math.abs(list.moveX - list.downX) > Math.abs(list.moveY - list.downY)
						&& Math.abs(list.moveX - list.downX) > 10) {// 水平滚动的情况
					list.directionDetermined = true;

					((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
				} else if (Math.abs(list.moveY - list.downY) > Math.abs(list.moveX
						- list.downX)
						&& Math.abs(list.moveY - list.downY) > 10) {// 垂直滚动的情况
					((ViewGroup) v).requestDisallowInterceptTouchEvent(false);
					// Vertical once y travel wins and is over 10 pixels, for example dx 3 and dy
					// 20, and the parent may then intercept. Either choice holds until the next
					// down. Small or equal movement leaves the gesture undecided, with the parent
					// still blocked.
					list.directionDetermined = true;
				}
			}

			break;
		case MotionEvent.ACTION_UP: 
			((ViewGroup) v).requestDisallowInterceptTouchEvent(false);
			break;
		case MotionEvent.ACTION_CANCEL:
			((ViewGroup) v).requestDisallowInterceptTouchEvent(false);
			break;
		}
		// Returning false leaves the event to the view's own touch handling as well.
		return false;
	}
}

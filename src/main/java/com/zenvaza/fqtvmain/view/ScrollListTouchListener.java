/*
 * Lets a ListViewInScrollView share vertical drags with the scroll container around it. It stops
 * the parent from intercepting while the list can scroll, and hands the gesture back when the list
 * cannot scroll or is pulled down at its top. The down and move coordinates, the decision flag and
 * the pulling-down flag live on the list. The next down event reads the pulling-down value left by
 * the previous gesture.
 */
package com.zenvaza.fqtvmain.view;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ScrollListTouchListener implements View.OnTouchListener{
	final ListViewInScrollView list;
	ScrollListTouchListener(ListViewInScrollView list){
		this.list=list;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Log.e("List_ACTION_DOWN", "List_ACTION_DOWN");
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Log.e("List_ACTION_DOWN", "List_ACTION_DOWN");
			// A down after a downward drag, with the first item visible and the list scrollable,
			// gives the gesture to the parent and snaps to item 0. Otherwise a scrollable list
			// keeps it.
			if (list.pullingDown&&list.getFirstVisiblePosition()==0&&list.canScroll()) {
				list.setSelection(0);
				list.requestDisallowInterceptTouchEvent(false);
			}else if(list.canScroll()){
			    list.requestDisallowInterceptTouchEvent(true);
			    
			}
			 else {
				list.requestDisallowInterceptTouchEvent(false);
			}
			// 记录下点击屏幕的按下事件的坐标
			list.downX = event.getRawX();
			list.downY = event.getRawY();
			// DOWN falls through so its coordinates also act as the first move.
			list.directionDetermined = false;
			// 继续执行 ACTION_MOVE 的处理
		case MotionEvent.ACTION_MOVE:
			Log.e("List_ACTION_MOVE", "List_ACTION_MOVE");
			list.moveX = event.getRawX();
			list.moveY = event.getRawY();
			if (!list.directionDetermined) {
				// Decided once vertical travel exceeds 5 pixels; horizontal travel plays no part.
				if (Math.abs(list.moveY - list.downY) > 5) {
					if (list.canScroll()) {
						// Dragging down at the top hands the drag to the parent, for example a
						// 12-pixel downward move with item 0 visible; any other drag stays with
						// the list.
						if (list.moveY
								- list.downY > 0
								&& list.getFirstVisiblePosition() == 0) {
							list.requestDisallowInterceptTouchEvent(false);
							list.setSelection(0);
						} else {
							list.requestDisallowInterceptTouchEvent(true);
						}
					} else {

						list.requestDisallowInterceptTouchEvent(false);
					}

					list.directionDetermined = true;
				}

			}
			// Updated on every move, even after a decision. Equal y counts as not pulling down.
			if (list.moveY - list.downY > 0) {
				list.pullingDown = true;// 容许顶部顶到
			} else {
				list.pullingDown = false;
			}

			break;
		case MotionEvent.ACTION_UP:
			Log.e("List_ACTION_UP", "List_ACTION_UP");
			break;
		case MotionEvent.ACTION_CANCEL:
			Log.e("List_ACTION_CANCEL", "List_ACTION_CANCEL");
			break;
		}
			// Returning false lets the list's own scrolling handle the event too.
			return false;
	}
	
	
}

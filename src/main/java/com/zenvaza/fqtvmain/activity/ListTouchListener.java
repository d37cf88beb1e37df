package com.zenvaza.fqtvmain.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Decides whether the comment list or its outer scroll container handles a vertical drag. Returns
 * false, so the list still gets every event.
 */
class ListTouchListener implements OnTouchListener {
	final VideoPlayActivity activity;
	ListTouchListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Log.e("List_ACTION_DOWN", "List_ACTION_DOWN");
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Log.e("List_ACTION_DOWN", "List_ACTION_DOWN");
			// A downward last move (reviewPullingDown) with the list at its top and the outer view at
			// the bottom hands the gesture to the outer view.
			if (activity.reviewPullingDown
					&& activity.reviewListView.getFirstVisiblePosition() == 0
					&& activity.isScrolledToBottom()) {
				activity.reviewListView.setSelection(0);
				activity.reviewListView.requestDisallowInterceptTouchEvent(false);
			} else {
				if (activity.isScrolledToBottom()) {
					// requestDisallowInterceptTouchEvent(true) keeps parents from taking the
					// gesture, so the list scrolls.
					activity.reviewListView.requestDisallowInterceptTouchEvent(true);
				} else {
					activity.reviewListView.requestDisallowInterceptTouchEvent(false);
				}
			}
			activity.downX = event.getRawX();
			activity.downY = event.getRawY();
			// Falls through into MOVE, so lastX and lastY start at the down point and
			// reviewPullingDown resets to false (delta 0).
			activity.dragDetected = false;
			// 不中断，继续执行 MOVE 的处理
		case MotionEvent.ACTION_MOVE:
			Log.e("List_ACTION_MOVE", "List_ACTION_MOVE");
			activity.lastX = event.getRawX();
			activity.lastY = event.getRawY();
			if (!activity.dragDetected) {
				// A drag is decided once, after more than 5 raw pixels of vertical travel.
				if (Math.abs(activity.lastY - activity.downY) > 5) {
					// 外层已滚到底时，由内嵌列表处理滑动
					if (activity.isScrolledToBottom()) {
						// 往下滑，滑到头停止
						if (activity.lastY - activity.downY > 0
								&& activity.reviewListView
										.getFirstVisiblePosition() == 0) {
							activity.reviewListView.requestDisallowInterceptTouchEvent(false);
							activity.reviewListView.setSelection(0);
						} else {
							activity.reviewListView.requestDisallowInterceptTouchEvent(true);
						}
					} else {
						activity.reviewListView.requestDisallowInterceptTouchEvent(false);
					}
					activity.dragDetected = true;
				}
			}
			// A positive delta means the finger moved down.
			if (activity.lastY - activity.downY > 0) {
				activity.reviewPullingDown = true;
			} else {
				activity.reviewPullingDown = false;
			}
			break;
		// UP falls through to CANCEL, and both only log.
		case MotionEvent.ACTION_UP:
			Log.e("List_ACTION_UP", "List_ACTION_UP");
		case MotionEvent.ACTION_CANCEL:
			Log.e("List_ACTION_CANCEL", "List_ACTION_CANCEL");
			break;
		default:
			break;
		}
		return false;
	}
}

package com.zenvaza.fqtvmain.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that decides, once per gesture, whether the parents of VideoPlayActivity's
 * relateListView may intercept the touch. It works from isScrolledToBottom(), the first visible
 * row and the drag direction. The decision is made after a vertical move of more than 5 pixels,
 * with interceptDecided preventing a second decision. The scrollDown and scrollLast coordinates
 * and pullingDown are shared with the activity across events. The method always returns false, so
 * the list still receives each event.
 */
class VideoPlayTouchListener implements View.OnTouchListener {

    final VideoPlayActivity activity;

    VideoPlayTouchListener(VideoPlayActivity videoPlayActivity) {
        activity = videoPlayActivity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        Log.e("List_ACTION_DOWN", "List_ACTION_DOWN");
        // Down falls through, so move state starts at the touch point.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("List_ACTION_DOWN", "List_ACTION_DOWN");
                // At touch start: a previous downward drag with row 0 first and
                // isScrolledToBottom() true resets the list to row 0 and lets parents intercept.
                // If isScrolledToBottom() is false, parents may intercept. Otherwise the list
                // keeps the touch.
                if ((activity.pullingDown) && (activity.relateListView.getFirstVisiblePosition() == 0) && (activity.isScrolledToBottom())) {
                    activity.relateListView.setSelection(0);
                    activity.relateListView.requestDisallowInterceptTouchEvent(false);
                } else if (!activity.isScrolledToBottom())
                    activity.relateListView.requestDisallowInterceptTouchEvent(false);
                else {
                    activity.relateListView.requestDisallowInterceptTouchEvent(true);
                }
                activity.scrollDownX = event.getRawX();
                activity.scrollDownY = event.getRawY();
                // Cleared so this gesture's first move past the threshold decides again.
                activity.interceptDecided = false;
                // falls through to the move handling
            case MotionEvent.ACTION_MOVE:
                Log.e("List_ACTION_MOVE", "List_ACTION_MOVE");
                activity.scrollLastX = event.getRawX();
                activity.scrollLastY = event.getRawY();
                // Example: down at y=300 and now at y=292 is an 8-pixel upward drag, over the
                // threshold. While scrolled to bottom, the list keeps the touch. A downward drag
                // with row 0 first instead hands the touch to the parents.
                if ((!activity.interceptDecided) && (Math.abs(activity.scrollLastY - activity.scrollDownY) > 5.0F)) {
                    if (activity.isScrolledToBottom()) {
                        if ((activity.scrollLastY - activity.scrollDownY > 0.0F)
                                && (activity.relateListView.getFirstVisiblePosition() == 0)) {
                            activity.relateListView.requestDisallowInterceptTouchEvent(false);
                            activity.relateListView.setSelection(0);
                        } else {
                            activity.relateListView.requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        activity.relateListView.requestDisallowInterceptTouchEvent(false);
                    }
                    activity.interceptDecided = true;
                }
                // Records the latest drag direction, with zero treated as upward, for the check at
                // the next ACTION_DOWN.
                if (activity.scrollLastY - activity.scrollDownY> 0.0F) {
                    activity.pullingDown = true;
                } else {
                    activity.pullingDown = false;
                }
                break;
            // Up and cancel only log; the next down resets the gesture state.
            case MotionEvent.ACTION_UP:
                Log.e("List_ACTION_UP", "List_ACTION_UP");
            case MotionEvent.ACTION_CANCEL:
                Log.e("List_ACTION_CANCEL", "List_ACTION_CANCEL");
            default:
                break;
        }
        return false;
    }
}

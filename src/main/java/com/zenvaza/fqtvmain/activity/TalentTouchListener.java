/*
 * Touch listener that decides, once per gesture, whether the parents of TalentActivity's videoList
 * may intercept the touch. The decision uses isScrolledToBottom(), the list's first visible row,
 * and the direction of the vertical drag. It is made after the finger moves more than 5 pixels
 * vertically and is guarded by interceptDecided. The touch coordinates and pullingDown live on the
 * activity and carry state from one event to the next. The method always returns false, so the
 * list still receives every event.
 */
package com.zenvaza.fqtvmain.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class TalentTouchListener implements View.OnTouchListener {

    final TalentActivity activity;

    TalentTouchListener(TalentActivity talentActivity) {
        activity = talentActivity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        Log.e("List_ACTION_DOWN", "List_ACTION_DOWN");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("List_ACTION_DOWN", "List_ACTION_DOWN");
                // On a new touch: if the previous drag was downward with row 0 on top and
                // isScrolledToBottom() holds, the list jumps to row 0 and parents may intercept.
                // Parents may also intercept whenever isScrolledToBottom() is false. Otherwise the
                // list keeps the touch.
                if ((activity.pullingDown) && (activity.videoList.getFirstVisiblePosition() == 0) && (activity.isScrolledToBottom())) {
                    activity.videoList.setSelection(0);
                    activity.videoList.requestDisallowInterceptTouchEvent(false);
                } else if (!activity.isScrolledToBottom())
                    activity.videoList.requestDisallowInterceptTouchEvent(false);
                else {
                    activity.videoList.requestDisallowInterceptTouchEvent(true);
                }
                activity.touchStartX = event.getRawX();
                activity.touchStartY = event.getRawY();
                // Reset here so that the first move past the threshold in this gesture makes a
                // fresh decision.
                activity.interceptDecided = false;
                // falls through to the move handling
            case MotionEvent.ACTION_MOVE:
                Log.e("List_ACTION_MOVE", "List_ACTION_MOVE");
                activity.touchLastX = event.getRawX();
                activity.touchLastY = event.getRawY();
                // Example: down at y=400 and now at y=410 gives a 10-pixel drag, which is over 5.
                // While scrolled to bottom, a downward drag with row 0 first lets parents
                // intercept, and any other drag keeps the touch in the list.
                if ((!activity.interceptDecided) && (Math.abs(activity.touchLastY - activity.touchStartY) > 5.0F)) {
                    if (activity.isScrolledToBottom()) {
                        if ((activity.touchLastY - activity.touchStartY > 0.0F)
                                && (activity.videoList.getFirstVisiblePosition() == 0)) {
                            activity.videoList.requestDisallowInterceptTouchEvent(false);
                            activity.videoList.setSelection(0);
                        } else {
                            activity.videoList.requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        activity.videoList.requestDisallowInterceptTouchEvent(false);
                    }
                    activity.interceptDecided = true;
                }
                // Tracks the latest direction; no movement counts as not pulling down. The value
                // is read at the next ACTION_DOWN.
                if (activity.touchLastY - activity.touchStartY > 0.0F) {
                    activity.pullingDown = true;
                } else {
                    activity.pullingDown = false;
                }
                break;
            // Up and cancel only log; the state is reset at the next down.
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

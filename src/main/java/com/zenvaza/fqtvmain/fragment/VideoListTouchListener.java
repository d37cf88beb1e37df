/*
 * Settles, per touch gesture, whether VideoReviewFragment's reviewList or its parents handle the
 * scroll, using videoActivity.isScrolledToBottom as the switch. ACTION_DOWN stores downX and downY
 * and clears touchMoved. ACTION_MOVE stores lastX and lastY and settles the owner once one
 * threshold is passed. ACTION_UP and ACTION_CANCEL set interception again from the host state. All
 * of this state lives on the fragment.
 */
package com.zenvaza.fqtvmain.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评论列表触摸监听器
 * 
 * @ClassName: VideoListTouchListener
 */
class VideoListTouchListener implements View.OnTouchListener {
    final VideoReviewFragment owner;

    /**
     * 初始化视频列表触摸监听器
     * @param reviewFragment
     */
    VideoListTouchListener(VideoReviewFragment reviewFragment) {
        owner = reviewFragment;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Log.e("list", "ACTION_DOWN");

                // At the bottom of the host page the list blocks parent interception and scrolls
                // itself. Elsewhere the parents may take over.
                if (owner.videoActivity.isScrolledToBottom()) {
                    owner.reviewList.requestDisallowInterceptTouchEvent(true);
                } else {
                    owner.reviewList.requestDisallowInterceptTouchEvent(false);
                }

                // Raw screen coordinates keep the start point fixed while the list content moves
                // under the finger.
                owner.downX = event.getRawX();
                owner.downY = event.getRawY();
                // Resetting touchMoved here is what lets each new gesture be decided again. The
                // fall-through then runs the move code once with zero movement.
                owner.touchMoved = false;
                // 按下后继续执行移动处理
            }
            case MotionEvent.ACTION_MOVE:
                // 当本View发生移动时，就把事件交给父View进行处理
                // 设置方向：如果子view处理，父view就不处理，否则，父view处理
                Log.e("list", "ACTION_MOVE");

                owner.lastX = event.getRawX();
                owner.lastY = event.getRawY();

                if (owner.touchMoved == false) {
                    // Sideways movement wins ties because it is tested first, with 8 px against 10
                    // px vertical. For example, dx 12 and dy 40 releases the gesture to the
                    // parents.
                    if (Math.abs(owner.lastX - owner.downX) > 8) {
                        owner.touchMoved = true;
                        owner.reviewList.requestDisallowInterceptTouchEvent(false);
                    } else if (Math.abs(owner.lastY - owner.downY) > 10) {
                        if (owner.videoActivity.isScrolledToBottom()) {
                            // A downward drag with row 0 already showing returns the gesture to
                            // the parent so the outer page can scroll back. The list is held at
                            // row 0.
                            if (owner.lastY - owner.downY > 0 && owner.reviewList.getFirstVisiblePosition() == 0) {
                                owner.reviewList.requestDisallowInterceptTouchEvent(false);
                                owner.reviewList.setSelection(0);
                            } else {
                                owner.reviewList.requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            owner.reviewList.requestDisallowInterceptTouchEvent(false);
                        }

                        // After one direction is settled, later moves in the same gesture only
                        // update lastX and lastY.
                        owner.touchMoved = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_UP continues into ACTION_CANCEL, so interception is reset from the host
                // state when any gesture ends.
                if (owner.videoActivity.isScrolledToBottom()) {
                    owner.reviewList.requestDisallowInterceptTouchEvent(true);
                } else {
                    owner.reviewList.requestDisallowInterceptTouchEvent(false);
                }
                // 抬起后继续执行取消处理
            case MotionEvent.ACTION_CANCEL: {
                if (owner.videoActivity.isScrolledToBottom()) {
                    owner.reviewList.requestDisallowInterceptTouchEvent(true);
                } else {
                    owner.reviewList.requestDisallowInterceptTouchEvent(false);
                }
                break;
            }

        }
        // Returning false keeps the ListView's own handling of the event, so it still scrolls and
        // receives clicks.
        return false;
    }

}

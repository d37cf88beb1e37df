/*
 * Decides for each gesture whether the comment list or its parent containers scroll, based on the
 * host activity's isScrolledToBottom. ACTION_DOWN records the start point and clears
 * gestureResolved. The first move past a threshold picks who handles the gesture. ACTION_UP and
 * ACTION_CANCEL set interception again from the host state.
 */
package com.zenvaza.fqtvmain.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评论列表触摸监听器
 * 
 * @ClassName: ReviewTouchListener
 */
class ReviewTouchListener implements View.OnTouchListener {
    final ReviewFragment owner;

    ReviewTouchListener(ReviewFragment reviewFragment) {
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

                // When the host page is scrolled to the bottom, the list keeps the gesture from
                // its parents. Otherwise the parents may intercept it.
                if (owner.activity.isScrolledToBottom()) {
                    owner.reviewList.requestDisallowInterceptTouchEvent(true);
                } else {
                    owner.reviewList.requestDisallowInterceptTouchEvent(false);
                }

                // Raw screen coordinates are used so that the list's own scrolling does not shift
                // the reference point.
                owner.downX = event.getRawX();
                owner.downY = event.getRawY();
                owner.gestureResolved = false;
                // 按下后继续执行移动处理
            }
            case MotionEvent.ACTION_MOVE:
                // 当本View发生移动时，就把事件交给父View进行处理
                // 设置方向：如果子view处理，父view就不处理，否则，父view处理
                owner.moveX = event.getRawX();
                owner.moveY = event.getRawY();

                if (owner.gestureResolved == false) {
                    // Horizontal movement is tested first and with a smaller threshold. A move of
                    // 9 px sideways and 30 px down counts as horizontal and is released to the
                    // parents.
                    if (Math.abs(owner.moveX - owner.downX) > 8) {
                        owner.gestureResolved = true;
                        owner.reviewList.requestDisallowInterceptTouchEvent(false);
                    } else if (Math.abs(owner.moveY - owner.downY) > 10) {
                        if (owner.activity.isScrolledToBottom()) {
                            // Pulling down while the first row is already visible hands the
                            // gesture back to the parent so the page itself scrolls. The list is
                            // pinned at row 0.
                            if (owner.moveY - owner.downY > 0 && owner.reviewList.getFirstVisiblePosition() == 0) {
                                owner.reviewList.requestDisallowInterceptTouchEvent(false);
                                owner.reviewList.setSelection(0);
                            } else {
                                owner.reviewList.requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            owner.reviewList.requestDisallowInterceptTouchEvent(false);
                        }

                        // Once resolved, the decision holds until the next ACTION_DOWN. Movements
                        // within both thresholds leave it open.
                        owner.gestureResolved = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_UP falls through into ACTION_CANCEL, so both end states leave
                // interception set from the host's bottom state.
                if (owner.activity.isScrolledToBottom()) {
                    owner.reviewList.requestDisallowInterceptTouchEvent(true);
                } else {
                    owner.reviewList.requestDisallowInterceptTouchEvent(false);
                }
                // 抬起后继续执行取消处理
            case MotionEvent.ACTION_CANCEL: {
                if (owner.activity.isScrolledToBottom()) {
                    owner.reviewList.requestDisallowInterceptTouchEvent(true);
                } else {
                    owner.reviewList.requestDisallowInterceptTouchEvent(false);
                }
                break;
            }

        }
        // Returning false lets the ListView still process every event for its own scrolling and
        // clicks.
        return false;
    }

}

/*
 * Arbitrates a drag inside HomeFragment's head pager between the pager and the outer list. The
 * gesture's start and end points and its directionDecided flag are stored on the fragment. Each
 * move compares the travel on both axes until one direction wins, and up or cancel hand
 * interception back to the parent.
 */
package com.zenvaza.fqtvmain.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

// 防止HeadView viewpager触摸问题
class ViewPagerTouchListener implements View.OnTouchListener {
    /**
     * The fragment's directionDecided is set once this gesture's direction is known. It is reset on
     * every ACTION_DOWN.
     */
    final HomeFragment fragment;

    ViewPagerTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("viewPager", "ACTION_DOWN");
                fragment.startX = event.getRawX();
                fragment.startY = event.getRawY();
                fragment.directionDecided = false;
                // ViewGroup.requestDisallowInterceptTouchEvent()参数为false则允许拦截 为true则不允许拦截
                ((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
            // ACTION_DOWN has no break and falls into this case. At that point end equals start,
            // so both deltas are 0 and no direction is chosen yet.
            case MotionEvent.ACTION_MOVE:
                Log.e("viewPager", "ACTION_MOVE");
                fragment.endX = event.getRawX();
                fragment.endY = event.getRawY();
                ((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
                // 判断是横向滑动还是竖向滑动 10像素以内不变
                if (!fragment.directionDecided) {
                    // A direction is chosen once one axis exceeds both the other axis and 10 px.
                    // For example, dx 15 and dy 4 keep the parent blocked for the pager; dx 3 and
                    // dy 12 let the list intercept; dx 8 and dy 5 wait for more movement.
                    if (Math.abs((fragment.endX - fragment.startX)) > (Math.abs(fragment.endY - fragment.startY))
                            && Math.abs((fragment.endX - fragment.startX)) > 10) {
                        fragment.directionDecided = true;
                        // 如果是左右滑动 则让viewPager监听滑动事件
                        ((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
                    } else if ((Math.abs(fragment.endY - fragment.startY)) > Math.abs(fragment.endX
                            - fragment.startX)
                            && Math.abs((fragment.endY - fragment.startY)) > 10) {
                        // 如果是上下滑动 则让页面listview监听滑动事件
                        ((ViewGroup) v).requestDisallowInterceptTouchEvent(false);
                        fragment.directionDecided = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.e("viewPager", "ACTION_UP");
            // ACTION_UP falls through into this case, so both a finished and a cancelled gesture
            // re-enable interception by the parent.
            case MotionEvent.ACTION_CANCEL:
                Log.e("viewPager", "ACTION_CANCEL");
                ((ViewGroup) v).requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }

}

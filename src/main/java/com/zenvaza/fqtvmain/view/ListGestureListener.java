/*
 * Feeds gestures detected for a HorizontalListView back into it. Down and fling go to the list's
 * own handlers. A scroll adds its distance to nextX under the list's lock and requests a layout.
 * Taps and long presses are mapped to the adapter position of the touched child. On-screen child i
 * is taken to be adapter position leftViewIndex + 1 + i, so leftViewIndex must hold the position
 * just before the first visible child.
 */
package com.zenvaza.fqtvmain.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class ListGestureListener extends GestureDetector.SimpleOnGestureListener{
	final HorizontalListView list;
	ListGestureListener(HorizontalListView list){
		this.list=list;
	}
	@Override
    public boolean onDown(MotionEvent e) {
        return list.onDown(e);
    }
	 @Override
     public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
         return list.onFling(e1, e2, velocityX, velocityY);
     }

     @Override
     public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
         synchronized (list) {
             // distanceX is the change since the previous scroll event and is positive when the
             // finger moves left. The int cast truncates it, so 12.7 pixels adds 12.
             list.nextX += (int)distanceX;
         }
         list.requestLayout();
         return true;
     }
     
     @Override
     public boolean onSingleTapConfirmed(MotionEvent e) {

         // The first child whose on-screen bounds contain the tap wins. For example, with
         // leftViewIndex 4 the third child (i = 2) is reported as position 7, with its id taken
         // from the adapter.
         for (int i = 0; i < list.getChildCount(); i++) {
             View child = list.getChildAt(i);
             if (isPointInView(e, child)) {
                 if (list.onItemClickListener != null) {
                 	list.onItemClickListener.onItemClick(list, child, list.leftViewIndex + 1 + i, list.adapter.getItemId(list.leftViewIndex + 1 + i));
                 }
                 if (list.onItemSelectedListener != null) {
                 	list.onItemSelectedListener.onItemSelected(list, child, list.leftViewIndex + 1 + i, list.adapter.getItemId(list.leftViewIndex + 1 + i));
                 }
                 break;
             }

         }
         // Consumes the tap even when no child was hit.
         return true;
     }
     
	@Override
     public void onLongPress(MotionEvent e) {
         int childCount = list.getChildCount();
         for (int i = 0; i < childCount; i++) {
             View child = list.getChildAt(i);
             if (isPointInView(e, child)) {
                 if (list.onItemLongClickListener != null) {
                 	list.onItemLongClickListener.onItemLongClick(list, child, list.leftViewIndex + 1 + i, list.adapter.getItemId(i + (list.leftViewIndex + 1)));
                 }
                 break;
             }
         }
     }

     /**
      * Compares raw screen coordinates against the child's on-screen rectangle, so the list's own
      * position on screen does not affect the hit test.
      */
     private boolean isPointInView(MotionEvent ev, View child) {
         Rect r=new Rect();
         int[] loc = new int[2];
         child.getLocationOnScreen(loc);
         r.left = loc[0];
         r.right = r.left + child.getWidth();
         r.top = loc[1];
         r.bottom = r.top + child.getHeight();
         return r.contains((int)ev.getRawX(), (int)ev.getRawY());
     }

}

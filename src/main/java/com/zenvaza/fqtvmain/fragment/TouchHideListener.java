package com.zenvaza.fqtvmain.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reloads the user info and hides the recommendation mask when a touch ends.
 */
final class TouchHideListener implements View.OnTouchListener {
    final MyFragment fragment;

    TouchHideListener(final MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP and 8 is View.GONE, so this runs once per gesture.
        // Returning true consumes every touch event.
        if (event.getAction() == 1) {
            fragment.checkLoginAndLoadUser();
            fragment.recommendMask.setVisibility(8);
        }
        return true;
    }
}

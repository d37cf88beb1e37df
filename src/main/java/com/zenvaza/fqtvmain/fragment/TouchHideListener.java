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
        // Runs once per gesture, when the touch ends.
        // Returning true consumes every touch event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.checkLoginAndLoadUser();
            fragment.recommendMask.setVisibility(View.GONE);
        }
        return true;
    }
}

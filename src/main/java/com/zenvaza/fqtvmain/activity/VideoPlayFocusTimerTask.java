/*
 * TimerTask that VideoPlayCommentToggleListener runs 300 ms after focusing the text comment box;
 * it toggles the soft keyboard through InputMethodManager.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class VideoPlayFocusTimerTask extends TimerTask {

    final VideoPlayCommentToggleListener owner;

    VideoPlayFocusTimerTask(VideoPlayCommentToggleListener videoPlayCommentToggleListener) {
        owner = videoPlayCommentToggleListener;
    }

    /**
     * Runs on the Timer's background thread, not the UI thread.
     */
    public void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

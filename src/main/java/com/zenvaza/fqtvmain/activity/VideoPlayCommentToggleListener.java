package com.zenvaza.fqtvmain.activity;

import android.view.View;

import com.zenvaza.fqtvmain.R;

import java.util.Timer;

/**
 * Each click swaps VideoPlayActivity's comment input between the record button and the text
 * layout. The mode is tracked in recordButtonShown, and toggleView's background changes with it.
 */
class VideoPlayCommentToggleListener implements View.OnClickListener {

    /**
     * The view whose background is swapped; it may differ from the view passed to onClick.
     */
    private final View toggleView;
    final VideoPlayActivity activity;

    VideoPlayCommentToggleListener(VideoPlayActivity videoPlayActivity, View view) {
        activity = videoPlayActivity;
        toggleView = view;
    }

    public void onClick(View view) {
        // Each tap swaps between the record button and the text box.
        if (activity.recordButtonShown) {
            activity.textReviewLayout.setVisibility(View.VISIBLE);
            activity.recordButton.setVisibility(View.GONE);
            toggleView.setBackgroundResource(R.drawable.reviewaudio);
            activity.recordButtonShown = false;
            // The edit text is made focusable and given focus before the keyboard is toggled.
            activity.commentEditText.setFocusable(true);
            activity.commentEditText.setFocusableInTouchMode(true);
            activity.commentEditText.requestFocus();
            // A new Timer on each switch to text runs VideoPlayFocusTimerTask after 300 ms to
            // toggle the soft keyboard once the field has focus.
            Timer timer = new Timer();
            VideoPlayFocusTimerTask task = new VideoPlayFocusTimerTask(VideoPlayCommentToggleListener.this);
            timer.schedule(task, 300);
        } else {
            activity.textReviewLayout.setVisibility(View.GONE);
            activity.recordButton.setVisibility(View.VISIBLE);
            toggleView.setBackgroundResource(R.drawable.reviewtext);
            activity.recordButtonShown = true;
        }
    }
}

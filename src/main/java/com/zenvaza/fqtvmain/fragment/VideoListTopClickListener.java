package com.zenvaza.fqtvmain.fragment;

import android.view.View;

/**
 * Smoothly scrolls the video list to its first row when the floating top button is clicked.
 */
class VideoListTopClickListener implements View.OnClickListener {
    final VideoBillboardFragment owner;

    VideoListTopClickListener(VideoBillboardFragment videoBillboardFragment) {
        owner = videoBillboardFragment;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        owner.contentList.smoothScrollToPosition(0);
    }
}

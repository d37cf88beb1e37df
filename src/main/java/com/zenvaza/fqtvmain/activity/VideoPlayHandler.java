/*
 * Handler that calls VideoPlayActivity.startPlayback() for every message it receives, whatever the
 * message holds.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Handler;
import android.os.Message;

class VideoPlayHandler extends Handler {

    final VideoPlayActivity activity;

    VideoPlayHandler(VideoPlayActivity videoPlayActivity) {
        activity = videoPlayActivity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        activity.startPlayback();
    }
}

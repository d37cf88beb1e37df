/*
 * Resets the shared player after an error. Returning false makes MediaPlayer also invoke the
 * completion listener.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.media.MediaPlayer;

class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public boolean onError(MediaPlayer player, int error, int extra) {
    	MediaPlayerHolder.player.reset();
        return false;
    }
}

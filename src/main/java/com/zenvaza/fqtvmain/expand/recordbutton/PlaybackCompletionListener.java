/*
 * When playback ends, including after an error or an unreadable file, rewinds the player's frame
 * animation to its first frame and stops it.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	final ReviewPlayer player;

	PlaybackCompletionListener(ReviewPlayer player) {
		this.player = player;
	}

	public void onCompletion(MediaPlayer mediaPlayer) {
		if (this.player.animation != null) {
			this.player.animation.selectDrawable(0);
			this.player.animation.stop();
		}
	}
}

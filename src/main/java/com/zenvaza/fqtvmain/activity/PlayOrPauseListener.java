/*
 * Keeps the play-button overlay in step with the player: it is hidden while the video plays and
 * shown again whenever playback pauses.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer.OnMediaPlayOrPauseListener;

class PlayOrPauseListener implements OnMediaPlayOrPauseListener {
	final VideoPlayActivity activity;
	PlayOrPauseListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onPlayOrPause(boolean isPlaying) {
		if(isPlaying) {
            activity.playButtonShell.setVisibility(View.GONE);
        } else {
			activity.playButtonShell.setVisibility(View.VISIBLE);
		}
	}
}

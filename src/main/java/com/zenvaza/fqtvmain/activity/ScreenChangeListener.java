/*
 * Forwards each full-screen change that the player reports, so setFullScreen on the activity
 * receives the new mode.
 */
package com.zenvaza.fqtvmain.activity;

import tv.danmaku.ijk.media.player.IMediaPlayer.OnScreenChangeListener;

class ScreenChangeListener implements OnScreenChangeListener {
	final VideoPlayActivity activity;
	ScreenChangeListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onChange(boolean isFullMode) {
		activity.setFullScreen(isFullMode);
	}
}

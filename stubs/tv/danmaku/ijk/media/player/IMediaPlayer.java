// Stand-in for the video player's IMediaPlayer (the app's fork): only the two listeners the app
// implements.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

	interface OnMediaPlayOrPauseListener {
		void onPlayOrPause(boolean isPlaying);
	}

	interface OnScreenChangeListener {
		void onChange(boolean isFullMode);
	}
}

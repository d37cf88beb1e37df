// Stand-in for the video player's VideoView (the app's fork): holds the video path and the play
// state and tells the listener; nothing decodes or renders video.
package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoView extends FrameLayout {

	private String videoPath;
	private boolean playing;
	private MediaController mediaController;
	private IMediaPlayer.OnMediaPlayOrPauseListener playOrPauseListener;

	public VideoView(Context context) {
		super(context);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVideoPath(String path) {
		videoPath = path;
	}

	public String getVideoPath() {
		return videoPath;
	}

	// 播放 play
	public void start() {
		playing = true;
		if (playOrPauseListener != null)
			playOrPauseListener.onPlayOrPause(true);
	}

	// 暂停 pause
	public void pause() {
		playing = false;
		if (playOrPauseListener != null)
			playOrPauseListener.onPlayOrPause(false);
	}

	public boolean isPlaying() {
		return playing;
	}

	/** Keeps the controller; it is placed on screen by its own setAnchorView. */
	public void setMediaController(MediaController controller) {
		mediaController = controller;
	}

	public void setOnMediaPlayOrPauseListener(IMediaPlayer.OnMediaPlayOrPauseListener listener) {
		playOrPauseListener = listener;
	}
}

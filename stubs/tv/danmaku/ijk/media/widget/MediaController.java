// Stand-in for the video player's MediaController (the app's fork): an empty frame that tracks
// whether it is showing and whether the player is in full-screen mode.
package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaController extends FrameLayout {

	private boolean full;
	private boolean showing;
	private IMediaPlayer.OnScreenChangeListener screenChangeListener;

	public MediaController(Context context) {
		super(context);
		// 默认隐藏 hidden until show()
		setVisibility(GONE);
	}

	public boolean isFull() {
		return full;
	}

	/** 全屏切换 toggles full-screen mode and tells the listener. */
	public void ToggerScreen() {
		full = !full;
		if (screenChangeListener != null)
			screenChangeListener.onChange(full);
	}

	public void hide() {
		showing = false;
		setVisibility(GONE);
	}

	public void show() {
		showing = true;
		setVisibility(VISIBLE);
	}

	public boolean isShowing() {
		return showing;
	}

	public void setOnScreenChangeListener(IMediaPlayer.OnScreenChangeListener listener) {
		screenChangeListener = listener;
	}

	/** Adds this controller to the anchor, moving it from any earlier parent. */
	public void setAnchorView(ViewGroup anchor) {
		if (getParent() == anchor)
			return;
		if (getParent() != null)
			((ViewGroup) getParent()).removeView(this);
		anchor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}

/*
 * One static MediaPlayer serves all playback. play resets or creates it, then loads and starts a
 * file. pause and resume use the paused flag so that resume restarts only what pause stopped.
 * release frees the player, so the next play builds a new one.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlayerHolder {

	static MediaPlayer player;
	private static boolean paused;

	/**
	 * prepare is synchronous, so play blocks its calling thread until the file is ready. Failures
	 * are printed; an unreadable file also counts as completed.
	 */
	public static void play(String path, MediaPlayer.OnCompletionListener completionListener) {
		// A new play cancels any pending resume of the earlier file.
		paused = false;
		if (player == null) {
			player = new MediaPlayer();
			player.setOnErrorListener(new MediaErrorListener());
		} else {
			// reset returns the player to idle so that setDataSource is allowed again.
			player.reset();
		}

		try {
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setOnCompletionListener(completionListener);
			player.setDataSource(path); // 指定音频文件路径
			player.prepare(); // 让MediaPlayer进入到准备状态
			player.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace(); 
		} catch (IOException e) {
			e.printStackTrace();
			completionListener.onCompletion(player);
		}

	}

	public static void pause() {
		if (player != null && player.isPlaying()) {
			player.pause();
			paused = true;
		}
	}

	public static void resume() {
		if (player != null && paused) {
			player.start();
			paused = false;
		}
	}

	public static void release() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

}

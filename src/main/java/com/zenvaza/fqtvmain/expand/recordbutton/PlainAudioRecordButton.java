/*
 * Uses the same press-and-slide gesture as the recording button, but without a recorder. An
 * onRecordStarted call becomes MSG_START on PlainRecordHandler, which shows the dialog, sets
 * recording and starts PlainRecordTimer. Moves switch between the recording and cancel zones by
 * finger position. Release shows the too-short hint or closes the dialog, and no audio file is
 * touched here. resetState clears the fields shared with the handler and timer after every
 * release.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import com.zenvaza.fqtvmain.R;

public class PlainAudioRecordButton extends Button implements AudioRecorder.RecordStartListener {

	private static final int STATE_NORMAL = 1;
	private static final int STATE_RECORDING = 2;
	private static final int STATE_CANCEL = 3;
	private int state = STATE_NORMAL;
	/**
	 * Pixels of slack above and below the button; there is none sideways, so x must stay between 0
	 * and the width.
	 */
	private static final int OUT_OF_BOUNDS_MARGIN = 50;

	boolean recording = false;
	float seconds = 0;

	DialogManager dialogManager;

	Runnable timerRunnable;
	Handler handler;
	/**
	 * Messages handled by PlainRecordHandler; PlainRecordTimer sends MSG_TIMER.
	 */
	static final int MSG_START = 0x110;
	static final int MSG_TIMER = 0x111;
	static final int MSG_RESET = 0x112;
	private OnAudioFinishListener finishListener;
	/**
	 * Package-visible so that a long-click listener can set it. If it is false at release, the
	 * touch is handled as an ordinary click.
	 */
	boolean recordRequested;

	public PlainAudioRecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		dialogManager = new DialogManager(getContext());
		timerRunnable = new PlainRecordTimer(this);
		handler = new PlainRecordHandler(this);
		setOnLongClickListener(new PlainRecordLongClickListener(this));

	}

	public void setAudioFinishRecorderListener(OnAudioFinishListener listener) {
		finishListener = listener;
	}

	@Override
	public void onRecordStarted() {
		// Posting moves the dialog and timer start onto the handler's thread, whatever thread
		// calls this.
		handler.sendEmptyMessage(MSG_START);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		getParent().requestDisallowInterceptTouchEvent(true);
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();
		Log.e("Button_ACTION", "Button_ACTION");
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			this.setState(STATE_RECORDING);
		}
			break;
		case MotionEvent.ACTION_MOVE: {
			// Until MSG_START sets recording, moves leave the state unchanged.
			if (recording) {
				if (isOutOfBounds(x, y)) {
					this.setState(STATE_CANCEL);
				} else {
					this.setState(STATE_RECORDING);
				}
			}
		}
			break;
		case MotionEvent.ACTION_UP: {
			if (!recordRequested) {
				this.resetState();
				return super.onTouchEvent(event);
			}
			// Five ticks give seconds near 0.5, which is under 0.6, so the too-short hint stays
			// for 1300 ms until MSG_RESET closes it.
			if (!recording || seconds < 0.6f) {
				dialogManager.showTooShort();
				handler.sendEmptyMessageDelayed(MSG_RESET, 1300);
			} else if (state == STATE_RECORDING) {
				// A finished gesture and a cancelled one both just close the dialog here.
				dialogManager.dismiss();
			} else if (state == STATE_CANCEL) {
				dialogManager.dismiss();

			}
			this.resetState();
		}
			break;
		}
		super.onTouchEvent(event);
		return true;
	}

	private void resetState() {
		recording = false;
		this.setState(STATE_NORMAL);
		recordRequested = false;
		seconds = 0;
	}

	private boolean isOutOfBounds(int x, int y) {
		if (x < 0 || x > getWidth() || y < 0 - OUT_OF_BOUNDS_MARGIN || y > getHeight() + OUT_OF_BOUNDS_MARGIN) {
			return true;
		}
		return false;
	}

	private void setState(int state) {
		// Equal states are skipped, so repeated move events do not redraw the button or call the
		// dialog again.
		if (this.state != state) {
			this.state = state;
			switch (this.state) {
			case STATE_NORMAL: {
				this.setBackgroundResource(R.drawable.button_recordnormal);
				this.setText(R.string.normal);
				break;
			}
			case STATE_RECORDING: {
				this.setBackgroundResource(R.drawable.button_recording);
				this.setText(R.string.recording);
				if (recording) {
					dialogManager.showRecording();
				}
				break;
			}
			case STATE_CANCEL: {
				this.setBackgroundResource(R.drawable.button_recording);
				this.setText(R.string.want_to_cancle);
				dialogManager.showCancel();
				break;
			}
			}

		}
	}

	public PlainAudioRecordButton(Context context) {
		super(context);
		dialogManager = new DialogManager(getContext());
		timerRunnable = new PlainRecordTimer(this);
		handler = new PlainRecordHandler(this);
		setOnLongClickListener(new PlainRecordLongClickListener(this));
	}

	public interface OnAudioFinishListener {

		void onAudioFinished(boolean isSuccess, String message, float seconds, String filePath);

	};

}

/*
 * Push-to-talk recorder button. A long click asks the shared AudioRecorder to start, and its start
 * callback becomes MSG_START on RecordHandler. The handler then shows the dialog, sets recording
 * and launches RecordTimer to count seconds. Finger moves switch between the recording and cancel
 * zones. On release the button decides between too short, finished or cancelled, and resetState
 * then clears the shared fields.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import com.zenvaza.fqtvmain.R;

public class AudioRecordButton extends Button implements AudioRecorder.RecordStartListener {

	private static final int STATE_NORMAL = 1;
	private static final int STATE_RECORDING = 2;
	private static final int STATE_CANCEL = 3;
	private int state = STATE_NORMAL;
	/**
	 * Pixels of vertical slack before a move counts as cancel; there is no horizontal slack.
	 */
	private static final int OUT_OF_BOUNDS_MARGIN = 50;

	boolean recording = false;
	float seconds = 0;

	DialogManager dialogManager;

	Runnable timerRunnable;
	Handler handler;
	/**
	 * Messages handled by RecordHandler; RecordTimer sends MSG_TIMER.
	 */
	static final int MSG_START = 0x110;
	static final int MSG_TIMER = 0x111;
	static final int MSG_RESET = 0x112;
	AudioRecorder recorder;
	OnAudioFinishListener finishListener;
	/**
	 * Set by the long-click listener when storage is mounted. If it is false at release, no long
	 * click happened and the touch is an ordinary tap.
	 */
	boolean recordRequested;

	public AudioRecordButton(Context context) {
		this(context, null);
	}

	public AudioRecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		dialogManager = new DialogManager(getContext());
		recorder = AudioRecorder.getInstance(Environment.getExternalStorageDirectory() + "/FQTV/AudioReview");
		timerRunnable = new RecordTimer(this);
		handler = new RecordHandler(this);
		// The recorder holds only one listener, so the most recently built button receives the
		// start callbacks.
		recorder.setListener(this);
		setOnLongClickListener(new RecordLongClickListener(this));
	}

	public void setAudioFinishRecorderListener(OnAudioFinishListener listener) {
		finishListener = listener;
	}

	@Override
	public void onRecordStarted() {
		handler.sendEmptyMessage(MSG_START);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Keeps parent scroll views from taking over the slide toward the cancel zone.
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
			// Example: a release after 5 ticks has seconds near 0.5, which is under 0.6. The file
			// is discarded and the hint stays for 1300 ms until MSG_RESET closes it.
			if (!recording || seconds < 0.6f) {
				dialogManager.showTooShort();
				recorder.cancelRecording();
				handler.sendEmptyMessageDelayed(MSG_RESET, 1300);
			} else if (state == STATE_RECORDING) {
				dialogManager.dismiss();
				recorder.stopRecording();
				if (finishListener != null) {
					finishListener.onAudioFinished(true, "", seconds, recorder.getOutputPath());
				}
			} else if (state == STATE_CANCEL) {
				recorder.cancelRecording();
				dialogManager.dismiss();

			}
			// Setting recording to false makes the timer thread leave its loop after its current
			// sleep.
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
		// Example: on a button 100 px tall, y = -40 is inside, while y = -60 or y = 151 is out.
		if (x < 0 || x > getWidth() || y < 0 - OUT_OF_BOUNDS_MARGIN || y > getHeight() + OUT_OF_BOUNDS_MARGIN) {
			return true;
		}
		return false;
	}

	private void setState(int state) {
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
				// ACTION_DOWN reaches here before MSG_START, while recording is still false, so
				// the dialog is updated only after it has been shown.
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

	public interface OnAudioFinishListener {

		void onAudioFinished(boolean isSuccess, String message, float seconds, String filePath);

	};

}

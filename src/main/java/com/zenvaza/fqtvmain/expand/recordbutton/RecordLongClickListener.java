/*
 * Starts recording on a long press only when external storage is mounted. Otherwise it reports
 * failure with zero seconds and an empty path.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.os.Environment;
import android.view.View;

class RecordLongClickListener implements View.OnLongClickListener {

	final AudioRecordButton button;

	RecordLongClickListener(AudioRecordButton button) {
		this.button = button;
	}

	public boolean onLongClick(View v) {
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			if (button.finishListener != null) {
				button.finishListener.onAudioFinished(false, "当前手机无外部存储", 0, "");
			}
			return true;
		} else {
			// Set even if startRecording fails, so the release then takes the too-short path.
			button.recordRequested = true;
			button.recorder.startRecording();
			return false;
		}

	}

}

/*
 * Runs the recording button's steps on the handler's thread. MSG_START shows the dialog, sets
 * recording and starts the timer; MSG_TIMER updates the level image; MSG_RESET closes the hint.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.os.Handler;
import android.os.Message;

class RecordHandler extends Handler {

	final AudioRecordButton button;

	RecordHandler(AudioRecordButton button) {
		this.button = button;
	}

	public void handleMessage(Message m) {
		switch (m.what) {
		case AudioRecordButton.MSG_START: {
			button.dialogManager.show();
			button.recording = true;
			new Thread(button.timerRunnable).start();
			break;
		}
		case AudioRecordButton.MSG_TIMER: {
			// maxLevel 7 yields levels 1 to 7, so DialogManager looks up v1 to v7.
			button.dialogManager.setVoiceLevel(button.recorder.getVoiceLevel(7));
			break;
		}
		case AudioRecordButton.MSG_RESET: {
			// 过短提示到时关闭 the too-short dialog closes after its delay
			button.dialogManager.dismiss();
			break;
		}
		
		}
	}

}

/*
 * Carries the plain button's gesture steps onto the handler's thread. MSG_START opens the dialog,
 * marks recording and starts the timer thread; MSG_RESET closes the hint.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.os.Handler;
import android.os.Message;

class PlainRecordHandler extends Handler {

	final PlainAudioRecordButton button;

	PlainRecordHandler(PlainAudioRecordButton button) {
		this.button = button;
	}

	public void handleMessage(Message m) {
		switch (m.what) {
		case PlainAudioRecordButton.MSG_START: {
			button.dialogManager.show();
			button.recording = true;
			// recording must be true before the thread starts, or its loop exits at once.
			new Thread(button.timerRunnable).start();
			break;
		}
		case PlainAudioRecordButton.MSG_RESET: {
			// 过短提示到时关闭 the too-short dialog closes after its delay
			button.dialogManager.dismiss();
			break;
		}
		
		}
	}

}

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
		case 272: {
			button.dialogManager.show();
			// Set before the timer starts, so its loop does not exit immediately.
			button.recording = true;
			new Thread(button.timerRunnable).start();
			break;
		}
		case 274: {
			// 过短提示到时关闭 the too-short dialog closes after its delay
			button.dialogManager.dismiss();
			break;
		}
		
		}
	}

}

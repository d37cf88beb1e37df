package com.zenvaza.fqtvmain.expand.recordbutton;

class PlainRecordTimer implements Runnable {

	final PlainAudioRecordButton button;

	PlainRecordTimer(PlainAudioRecordButton button) {
		this.button = button;
	}

	/**
	 * Runs off the UI thread, adding 0.1 s every 100 ms and posting MSG_TIMER until recording is false.
	 */
	public void run() {
		while (button.recording) {
			try {
				Thread.sleep(100);
				button.seconds += 0.1f;
				button.handler.sendEmptyMessage(PlainAudioRecordButton.MSG_TIMER);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
	}
}

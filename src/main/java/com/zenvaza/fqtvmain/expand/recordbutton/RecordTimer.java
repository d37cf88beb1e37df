package com.zenvaza.fqtvmain.expand.recordbutton;

class RecordTimer implements Runnable {

	final AudioRecordButton button;

	RecordTimer(AudioRecordButton button) {
		this.button = button;
	}

	/**
	 * Runs off the UI thread. Every 100 ms it adds 0.1 s and posts MSG_TIMER for a level update,
	 * stopping once recording turns false.
	 */
	public void run() {
		while (button.recording) {
			try {
				Thread.sleep(100);
				button.seconds += 0.1f;
				button.handler.sendEmptyMessage(AudioRecordButton.MSG_TIMER);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
	}
}

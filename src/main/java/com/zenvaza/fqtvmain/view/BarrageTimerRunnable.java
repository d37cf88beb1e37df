/*
 * Loops until its thread is interrupted, which is the only way it ends.
 */
package com.zenvaza.fqtvmain.view;

/**
 * 弹幕计时器 Runs on its own thread: every 3 seconds it asks the barrage's handler to switch to the
 * next comment, when there is more than one comment to show.
 */
class BarrageTimerRunnable implements Runnable {
	final BarrageView barrage;

	BarrageTimerRunnable(BarrageView barrage) {
		this.barrage = barrage;
	}

	@Override
	public void run() {
		while (true) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				return;
			}
			// With no list, or 0 or 1 comments, there is nothing to rotate, so no message is sent
			// and the loop just waits again.
			if (barrage.comments != null && barrage.comments.size() > 1) {
				barrage.handler.sendEmptyMessage(0);
			}
		}
	}
}

/*
 * Handles messages on the looper of the thread that created it, and advances the barrage by one
 * comment for every message, whatever the message contains.
 */
package com.zenvaza.fqtvmain.view;

import android.os.Handler;
import android.os.Message;

class BarrageHandler extends Handler{
	final BarrageView barrage;
	BarrageHandler(BarrageView barrage){
		this.barrage=barrage;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		barrage.switchComment();
	}
}

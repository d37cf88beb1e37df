/*
 * Long-press handler that flags a record request on its PlainAudioRecordButton, then calls
 * onRecordStarted.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.view.View;

class PlainRecordLongClickListener implements View.OnLongClickListener {

	final PlainAudioRecordButton button;

	PlainRecordLongClickListener(PlainAudioRecordButton button) {
		this.button = button;
	}

	public boolean onLongClick(View v) {
		// There is no recorder to start, so the long press itself starts the recording states.
		button.recordRequested = true;
		button.onRecordStarted();
		// Returning false leaves the long press unconsumed, so a click may follow.
		return false;
	}

}

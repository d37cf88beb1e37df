/*
 * Dismisses the given SoftInputDialog on any touch of the view it is attached to, and consumes the
 * touch.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.MotionEvent;
import android.view.View;

import com.zenvaza.fqtvmain.dialog.SoftInputDialog;

class DismissOnTouchListener implements View.OnTouchListener {
	private final SoftInputDialog dialog;
	final EditUserInfoActivity activity;
	DismissOnTouchListener(EditUserInfoActivity activity, SoftInputDialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Any exception from dismiss is swallowed, so the touch is still consumed.
		try{
			this.dialog.dismiss();
		}
		catch(Exception ex){
		}
		return true;
	}

}

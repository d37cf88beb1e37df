/*
 * Toggles the soft keyboard through the input method service when its Timer fires. The context
 * passed in supplies the service. Toggling hides the keyboard if it is already shown.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
	private final Context context;
	final EditUserInfoActivity activity;
	ShowKeyboardTask(EditUserInfoActivity activity, Context context){
		this.activity = activity;
		this.context = context;
	}
	
	@Override
	public void run(){
		InputMethodManager imm =  (InputMethodManager)this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,InputMethodManager.HIDE_NOT_ALWAYS);
	}
}

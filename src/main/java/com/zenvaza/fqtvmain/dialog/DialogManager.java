/*
 * Owns one lazily created loading dialog for a single context: getDialog() and show() create it on
 * first use and reuse it afterwards, and hide() dismisses it only while it is showing.
 */
package com.zenvaza.fqtvmain.dialog;

import android.content.Context;

import com.zenvaza.fqtvmain.R;

public class DialogManager {
	private Context context;
	private LoadingDialog dialog;
	public DialogManager(Context context) {
		this.context = context;
	}
	public LoadingDialog getDialog() {
		if (dialog == null) {
			dialog = new LoadingDialog(context,R.style.Theme_audioDialog);
		}
		return dialog;
	}
	public void show(){
		if (dialog == null) {
			dialog = new LoadingDialog(context,R.style.Theme_audioDialog);
		}
		dialog.show();
	}
	public void hide() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}

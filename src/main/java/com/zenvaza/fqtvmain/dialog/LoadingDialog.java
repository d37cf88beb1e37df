/*
 * A dialog whose content is the loading layout, inflated in onCreate on first show, which a touch
 * outside it does not cancel.
 */
package com.zenvaza.fqtvmain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenvaza.fqtvmain.R;

public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, boolean cancelable,
						 OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public LoadingDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_view, null));
		this.setCanceledOnTouchOutside(false);
	}

	/**
	 * Dismisses only while showing, so repeated hide calls, or dismissing a dialog never shown, do
	 * nothing.
	 */
	@Override
	public void dismiss(){
		if (isShowing()) {
			super.dismiss();
		}
	}
}

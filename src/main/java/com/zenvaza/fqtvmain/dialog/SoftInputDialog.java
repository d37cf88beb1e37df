/*
 * A dialog that hides the soft keyboard before it dismisses. If that step throws, for instance
 * when no view has focus, the exception is ignored and the finally block still dismisses the
 * dialog.
 */
package com.zenvaza.fqtvmain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class SoftInputDialog extends Dialog {


	Context context;
	public SoftInputDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	public void dismiss() {
		try {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

		} catch (Exception e) {

		} finally {
			super.dismiss();

		}

	}
}

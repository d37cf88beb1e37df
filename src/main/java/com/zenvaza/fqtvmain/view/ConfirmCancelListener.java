/*
 * Cancels a pending JavaScript confirm result when the dialog's cancel button is clicked, so the
 * page's confirm call returns false.
 */
package com.zenvaza.fqtvmain.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmCancelListener implements DialogInterface.OnClickListener{
	final JsChromeClient chromeClient;
	private final JsResult result;
	ConfirmCancelListener(JsChromeClient chromeClient,JsResult result){
		this.chromeClient=chromeClient;
		this.result=result;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.cancel();
	}
}

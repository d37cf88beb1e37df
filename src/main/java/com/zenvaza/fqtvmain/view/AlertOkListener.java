/*
 * Settles a pending JavaScript alert by confirming its result when the dialog's OK button is
 * clicked, which lets the page's blocked alert call return.
 */
package com.zenvaza.fqtvmain.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

class AlertOkListener implements DialogInterface.OnClickListener{
	final JsChromeClient chromeClient;
	AlertOkListener(JsChromeClient chromeClient,JsResult result){
		this.chromeClient=chromeClient;
		this.result=result;
	}
	private final JsResult result;
	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
}

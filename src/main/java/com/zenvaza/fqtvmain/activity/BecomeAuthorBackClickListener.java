/*
 * Closes the become-author screen when its back control is clicked.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.view.View.OnClickListener;

class BecomeAuthorBackClickListener implements OnClickListener {
	final BecomeauthorAcitivity activity;
	BecomeAuthorBackClickListener(BecomeauthorAcitivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

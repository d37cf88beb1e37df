/*
 * Click handler that finishes its WeChat info activity, whichever view was clicked.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

/**
 * Closes the WeChat info screen it was built with.
 */
class WeiXinInfoCloseListener implements View.OnClickListener {
	final WeiXinInfoActivity activity;

	WeiXinInfoCloseListener(WeiXinInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

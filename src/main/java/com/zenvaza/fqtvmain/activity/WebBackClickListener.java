/*
 * Closes the web screen when the back view is clicked, by finishing WebActivity.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {
	final WebActivity activity;

	WebBackClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	 
		activity.finish();
	}
}

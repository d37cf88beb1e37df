/*
 * Shows the review (comment) tab of the video page when clicked, by calling showReviewTab.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ToggleCommentsClickListener implements OnClickListener {
	final VideoPlayActivity activity;
	ToggleCommentsClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		activity.showReviewTab();
	}
}

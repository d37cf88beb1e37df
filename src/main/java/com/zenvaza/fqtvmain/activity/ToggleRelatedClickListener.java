/*
 * Click handler that moves the video page to its related-videos tab, which loads that tab's first
 * page if needed.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Switches to the related-videos tab.
 */
class ToggleRelatedClickListener implements OnClickListener {
	final VideoPlayActivity activity;
	ToggleRelatedClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		activity.showRelateTab();
	}
}

/*
 * Opens a related video in the same activity when a list row is clicked.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.zenvaza.fqtvmain.holder.BaseHolder;

class VideoItemClickListener implements OnItemClickListener {
	final VideoPlayActivity activity;
	VideoItemClickListener(VideoPlayActivity me) {
			activity = me;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (view.getTag() != null) {
			BaseHolder holder = (BaseHolder) view.getTag();
			// Here getPosition() carries the video id, not the row index, and 0 means there is no
			// video, so nothing loads.
			int videoId = holder.getPosition();
			if (videoId != 0) {
				activity.loadVideo(videoId);
			}
		}

	}
}

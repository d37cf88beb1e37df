/*
 * Opens the talent screen for an author when a view whose tag holds that author's id is clicked.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zenvaza.fqtvmain.util.ConvertUtils;

class AuthorClickListener implements OnClickListener {
	final VideoPlayActivity activity;
	AuthorClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onClick(View v) {
		// The tag is converted with 0 as the default, and an id of 0 opens nothing.
		int id = ConvertUtils.objectToInt(v.getTag(), 0);
		if (id != 0) {
			Intent mIntent = new Intent(activity, TalentActivity.class);
			mIntent.putExtra("authorsId", id);
			activity.startActivity(mIntent);
		}
	}
}

/*
 * Shows a praise reply in the like label. It always shows the message and the selected icon, but
 * raises the count only when code is 1.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.follow.FollowRequests.ActionCallback;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.util.ToastUtils;

class LikeResultCallback implements ActionCallback {
	final LikeClickListener parent;
	LikeResultCallback(LikeClickListener me) {
		parent = me;
	}
	@Override
	public void onResult(int code, String message) {
		ToastUtils.showToastSecondary(message);
		parent.activity.tvLike.setCompoundDrawablesWithIntrinsicBounds
		(null, parent.activity.getResources().getDrawable(R.drawable.zanselect), null, null);
		if (code == 1) {
			// The label text is read back as the count, with 0 as the fallback, so "12" becomes
			// 13.
			int likeCount = ConvertUtils.objectToInt(parent.activity.tvLike.getText(), 0);
			likeCount += 1;
			parent.activity.tvLike.setText(likeCount + "");
		}
	}
}

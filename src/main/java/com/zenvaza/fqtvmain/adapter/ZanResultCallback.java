/*
 * Handles the reply to a praise request for one feed row. It toasts the returned message, and for
 * status 1 it reads the row's praise count text and writes back that count plus one.
 */
package com.zenvaza.fqtvmain.adapter;

import com.zenvaza.fqtvmain.holder.VideoHolder;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class ZanResultCallback implements FollowRequests.ActionCallback{
	private final VideoHolder holder;
	final CircleFeedAdapter owner;
	ZanResultCallback(CircleFeedAdapter owner, VideoHolder holder){
		this.owner = owner;
		this.holder = holder;
	}
	
	@Override
	public void onResult(int status, String info) {
		ToastUtils.showToastSecondary(info);
		// status 1: the praise was accepted, bump the shown count
		if (status == 1) {
			// The text 12 becomes 13; if objectToInt returns its 0 default, 1 is shown.
			int count = ConvertUtils.objectToInt(holder.getExtra().getText(), 0) + 1;
			holder.getExtra().setText(count + "");
		}
	}
}

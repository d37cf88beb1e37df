package com.zenvaza.fqtvmain.adapter;

import android.widget.TextView;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.model.Game;

/**
 * Updates one game row after an unfollow request.
 */
class UnfollowCallback implements FollowRequests.ActionCallback {
	
	private final TextView button;
	private final Game game;
	final GameListAdapter adapter;

	UnfollowCallback(GameListAdapter adapter, TextView button, Game game) {
		this.adapter = adapter;
		this.button = button;
		this.game = game;
	}

	@Override
	public void onResult(int code, String message) {
		// Runs the same way for any result code: label, Game flag and FollowCache are all set to
		// not followed.
		ToastUtils.showToastSecondary("取消关注成功");
		this.button.setText("关注");
		this.game.setFollow(false);
		FollowCache.removeGameId(game.getId());
	}
}

/*
 * Handles the answer to a game follow request from GameListAdapter by showing a toast, marking the
 * game followed and adding it to FollowCache.
 */
package com.zenvaza.fqtvmain.adapter;

import android.widget.TextView;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.model.Game;

class FollowCallback implements FollowRequests.ActionCallback {
	
	private final TextView button;
	private final Game game;
	final GameListAdapter adapter;

	FollowCallback(GameListAdapter adapter, TextView button, Game game) {
		this.adapter = adapter;
		this.button = button;
		this.game = game;
	}

	@Override
	public void onResult(int code, String message) {
		ToastUtils.showToastSecondary("关注成功");
		// The 4-character label makes the next click on this button take the unfollow branch.
		this.button.setText("取消关注");
		this.game.setFollow(true);
		FollowCache.addGame(game);
	}
}

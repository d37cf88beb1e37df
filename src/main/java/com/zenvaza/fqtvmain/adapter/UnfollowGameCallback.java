/*
 * Handles a game-unfollow result for a StickyBillboardAdapter, ignoring the code and message: it
 * shows a success toast, reports type 2 to the adapter's listener, removes the game from the
 * adapter's list and redraws.
 */
package com.zenvaza.fqtvmain.adapter;

import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.model.ResponseMyGame;
import com.zenvaza.fqtvmain.util.ToastUtils;

class UnfollowGameCallback implements FollowRequests.ActionCallback
{
    final StickyBillboardAdapter adapter;
    private final ResponseMyGame.MyGame game;

    UnfollowGameCallback(StickyBillboardAdapter adapter, ResponseMyGame.MyGame game)
    {
        this.adapter = adapter;
        this.game = game;
    }

    @Override
    public void onResult(int code, String message)
    {
        ToastUtils.showToastSecondary("取消关注成功");
        adapter.listener.onUnfollowed(2);
        adapter.games.remove(game);
        adapter.notifyDataSetChanged();
    }
}

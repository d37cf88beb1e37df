/*
 * Updates a PinnedBillboardAdapter after a game unfollow: it reports type 2 to the adapter's
 * listener, removes the tagged game from the adapter's list, drops the game's id from FollowCache,
 * then redraws.
 */
package com.zenvaza.fqtvmain.adapter;

import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.model.ResponseMyGame;
import com.zenvaza.fqtvmain.util.ToastUtils;

/**
 * Runs after a game unfollow. The result's code and message are ignored, and success is always
 * reported.
 */
class PinnedUnfollowGameCallback implements FollowRequests.ActionCallback
{
    final PinnedBillboardAdapter adapter;
    private final ResponseMyGame.MyGame game;

    PinnedUnfollowGameCallback(PinnedBillboardAdapter adapter, ResponseMyGame.MyGame game)
    {
        this.adapter = adapter;
        this.game = game;
    }

    @Override
    public void onResult(int code, String message)
    {
        ToastUtils.showToastSecondary("取消关注成功");
        adapter.listener.onUnfollowed(2);
        // Removes only the first entry equal to the game; a game no longer in the list leaves it
        // unchanged.
        adapter.games.remove(game);

        FollowCache.removeGameId(game.getGame().getId());

        adapter.notifyDataSetChanged();
    }
}

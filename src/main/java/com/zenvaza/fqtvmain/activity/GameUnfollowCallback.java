/*
 * Handles a finished unfollow request on the game screen by showing a toast, switching the follow
 * button back to the add icon and removing the game id from FollowCache.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class GameUnfollowCallback implements FollowRequests.ActionCallback {
    final GameActivity activity;

    GameUnfollowCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, String result) {
        // As in the follow callback, resultCode and result are not read.
        ToastUtils.showToastSecondary("取消关注成功");
        activity.followButton.setImageResource(R.drawable.gz_add);
        // Tag 0 marks the game as not followed and matches the 1 that follow sets.
        activity.followButton.setTag(0);
        FollowCache.removeGameId(activity.gameId);
    }
}

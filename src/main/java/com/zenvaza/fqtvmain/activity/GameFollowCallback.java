/*
 * Handles a finished follow request on the game screen by showing a toast, switching the follow
 * button to the remove icon and adding the game id to FollowCache.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class GameFollowCallback implements FollowRequests.ActionCallback {
    final GameActivity activity;

    GameFollowCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, String result) {
        // resultCode and result are not read, so every callback runs the success path.
        ToastUtils.showToastSecondary("关注成功");
        activity.followButton.setImageResource(R.drawable.gz_delete);
        // The tag holds the follow state: 1 here, and 0 after unfollowing.
        activity.followButton.setTag(1);
        FollowCache.addGameId(activity.gameId);
    }
}

/*
 * Result callback for an unfollow-game request: it turns the button label back to the follow text,
 * removes the game id held in the button's tag from FollowCache, and shows a toast.
 */
package com.zenvaza.fqtvmain.fragment;

import android.widget.TextView;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

final class UnfollowGameCallback implements FollowRequests.ActionCallback {
    final MyFragment fragment;
    private final TextView button;

    UnfollowGameCallback(final MyFragment fragment, final TextView button) {
        this.fragment = fragment;
        this.button = button;
    }

    /**
     * Neither code nor message is read, so every call is handled as a completed unfollow.
     */
    @Override
    public void onResult(final int code, final String message) {
        this.button.setText("关注");
        // 关注缓存 the button tag holds the id (MyFragment.loadRecommendations)
        FollowCache.removeGameId((Integer) this.button.getTag());
        ToastUtils.showToastSecondary("已取消");
    }
}

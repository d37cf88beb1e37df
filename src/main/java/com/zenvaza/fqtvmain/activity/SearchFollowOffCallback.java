/*
 * Callback for a game row in search results that runs when the unfollow request reports back. It
 * shows the unfollow-success toast, resets the button to the follow label, and removes the game id
 * from FollowCache.
 */
package com.zenvaza.fqtvmain.activity;

import android.widget.TextView;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class SearchFollowOffCallback implements FollowRequests.ActionCallback {
    private final TextView followButton;
    private final int targetId;
    final SearchActivity activity;

    SearchFollowOffCallback(SearchActivity activity,TextView textView, int id) {
        this.activity=activity;
        followButton = textView;
        targetId = id;
    }


    @Override
    public void onResult(int code, String message) {
        ToastUtils.showToastSecondary("取消关注成功");
        followButton.setText("关注");
        FollowCache.removeGameId(targetId);
    }
}

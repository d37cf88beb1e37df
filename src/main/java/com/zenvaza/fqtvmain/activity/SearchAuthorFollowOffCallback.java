/*
 * Callback for an author row in search results that runs when the unfollow request reports back.
 * It shows the unfollow-success toast, sets the row's button label back to the follow text, and
 * removes the author id from FollowCache.
 */
package com.zenvaza.fqtvmain.activity;

import android.widget.TextView;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class SearchAuthorFollowOffCallback implements FollowRequests.ActionCallback {
    private final TextView followButton;
    private final int targetId;
    final SearchActivity activity;

    SearchAuthorFollowOffCallback(SearchActivity searchActivity, TextView textView, int id) {
        activity = searchActivity;
        followButton = textView;
        targetId = id;
    }

    @Override
    public void onResult(int code, String message) {
        ToastUtils.showToastSecondary("取消关注成功");
        followButton.setText("关注");
        FollowCache.removeAuthorId(targetId);
    }
}

/*
 * Callback for an author row in search results that runs when the follow request reports back. It
 * shows the follow-success toast, switches the row's button to the unfollow label, and adds the
 * author id to FollowCache.
 */
package com.zenvaza.fqtvmain.activity;

import android.widget.TextView;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class SearchAuthorFollowOnCallback implements FollowRequests.ActionCallback {
    private final TextView followButton;
    private final int targetId;
    final SearchActivity activity;

    SearchAuthorFollowOnCallback(SearchActivity searchActivity, TextView textView, int id) {
        activity = searchActivity;
        followButton = textView;
        targetId = id;
    }

    @Override
    public void onResult(int code, String message) {
        ToastUtils.showToastSecondary("关注成功");
        followButton.setText("取消关注");
        FollowCache.addAuthorId(targetId);
    }
}

/*
 * Result callback for a follow-author request: it turns the button label to the cancel text, adds
 * the author id held in the button's tag to FollowCache, and shows a confirmation toast.
 */
package com.zenvaza.fqtvmain.fragment;

import android.widget.TextView;

import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

final class FollowTalentCallback implements FollowRequests.ActionCallback {
    final MyFragment fragment;
    private final TextView button;

    FollowTalentCallback(final MyFragment fragment, final TextView button) {
        this.fragment = fragment;
        this.button = button;
    }

    /**
     * Neither code nor message is read, so every call is handled as a completed follow.
     */
    @Override
    public void onResult(final int code, final String message) {
        this.button.setText("取消");
        // 关注缓存 the button tag holds the id (MyFragment.loadRecommendations)
        FollowCache.addAuthorId((Integer) this.button.getTag());
        ToastUtils.showToastSecondary("已关注");
    }
}

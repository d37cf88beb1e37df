/*
 * Unfollow callback for the author shown in TalentActivity. It shows the unfollow-success toast,
 * swaps the follow image to the add icon with tag 0, and removes authorId from FollowCache.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class TalentFollowOffCallback implements FollowRequests.ActionCallback {

    final TalentActivity activity;

    TalentFollowOffCallback(TalentActivity talentActivity) {
        activity = talentActivity;
    }

    public void onResult(int code, String message) {
        ToastUtils.showToastSecondary("取消关注成功");
        activity.followImage.setImageResource(R.drawable.gz_add);
        // Tag 0 pairs with the add icon here, as tag 1 pairs with the delete icon in
        // TalentFollowOnCallback.
        activity.followImage.setTag(0);
        FollowCache.removeAuthorId(activity.authorId);
    }
}

/*
 * Follow callback for the author shown in TalentActivity. It shows the follow-success toast, swaps
 * the follow image to the delete icon with tag 1, and adds authorId to FollowCache.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class TalentFollowOnCallback implements FollowRequests.ActionCallback {

    final TalentActivity activity;

    TalentFollowOnCallback(TalentActivity talentActivity) {
        activity = talentActivity;
    }

    public void onResult(int code, String message) {
        ToastUtils.showToastSecondary("关注成功");
        activity.followImage.setImageResource(R.drawable.gz_delete);
        // Tag 1 pairs with the delete icon, as tag 0 pairs with the add icon in
        // TalentFollowOffCallback.
        activity.followImage.setTag(1);
        FollowCache.addAuthorId(activity.authorId);
    }
}

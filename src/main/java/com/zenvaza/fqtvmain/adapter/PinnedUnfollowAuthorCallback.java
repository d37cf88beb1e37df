/*
 * Updates a PinnedBillboardAdapter after an author unfollow: it reports type 1 to the adapter's
 * listener, removes the tagged author from the adapter's list, drops the author's id from
 * FollowCache, then redraws.
 */
package com.zenvaza.fqtvmain.adapter;

import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor;
import com.zenvaza.fqtvmain.util.ToastUtils;

/**
 * Runs after an author unfollow. The result's code and message are ignored, and success is always
 * reported.
 */
class PinnedUnfollowAuthorCallback implements FollowRequests.ActionCallback
{
    final PinnedBillboardAdapter adapter;
    private final ResponseMyAuthor.MyAuthor author;

    PinnedUnfollowAuthorCallback(PinnedBillboardAdapter adapter, ResponseMyAuthor.MyAuthor author)
    {
        this.adapter = adapter;
        this.author = author;
    }

    @Override
    public void onResult(int code, String message)
    {
        ToastUtils.showToastSecondary("取消关注成功");
        adapter.listener.onUnfollowed(1);
        // remove matches by equals and takes out only the first match; if the author is already
        // gone the list is unchanged.
        adapter.authors.remove(author);

        FollowCache.removeAuthorId(author.getVideoAuthor().getId());

        adapter.notifyDataSetChanged();
    }
}

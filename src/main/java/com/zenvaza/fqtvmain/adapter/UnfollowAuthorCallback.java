/*
 * Handles an author-unfollow result for a StickyBillboardAdapter, ignoring the code and message:
 * it shows a success toast, reports type 1 to the adapter's listener, removes the author from the
 * adapter's list and redraws.
 */
package com.zenvaza.fqtvmain.adapter;

import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor;
import com.zenvaza.fqtvmain.util.ToastUtils;

class UnfollowAuthorCallback implements FollowRequests.ActionCallback
{
    final StickyBillboardAdapter adapter;
    private final ResponseMyAuthor.MyAuthor author;

    UnfollowAuthorCallback(StickyBillboardAdapter adapter, ResponseMyAuthor.MyAuthor author)
    {
        this.adapter = adapter;
        this.author = author;
    }

    @Override
    public void onResult(int code, String message)
    {
        ToastUtils.showToastSecondary("取消关注成功");
        adapter.listener.onUnfollowed(1);
        adapter.authors.remove(author);
        adapter.notifyDataSetChanged();
    }
}

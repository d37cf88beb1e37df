package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseVideoPlayComment;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

/**
 * Handles the comment-list reply for VideoPlayActivity. A status-1 response hands the returned
 * page to commentAdapter.replaceComments. A short page, a bad status or a null parse sets
 * reachedCommentEnd and shows the no-more footer. A network failure only shows a toast.
 */
class VideoPlayCommentsResponseHandler extends TextHttpResponseHandler {

    final VideoPlayActivity activity;

    VideoPlayCommentsResponseHandler(VideoPlayActivity videoPlayActivity) {
        activity = videoPlayActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        ResponseVideoPlayComment response = GsonHolder.getGson()
                .fromJson(content, ResponseVideoPlayComment.class);
        if (response != null) {
            if (response.getStatus() == 1) {
                // A page shorter than commentPageSize, e.g. 4 items with a size of 10, sets
                // reachedCommentEnd and runs reviewFooter.showNoMore().
                if (response.getData().getContent().size() < activity.commentPageSize) {
                    activity.reachedCommentEnd = true;
                    activity.reviewFooter.showNoMore();
                }
                // The page's items are still passed on even when it was short.
                activity.commentAdapter.replaceComments(response.getData().
                        getContent());
                activity.commentAdapter
                        .notifyDataSetChanged();
            } else {
                // A status other than 1 is handled like an empty last page.
                activity.reachedCommentEnd = true;
                activity.reviewFooter.showNoMore();
            }
        } else {
            activity.reachedCommentEnd = true;
            activity.reviewFooter.showNoMore();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
        // The raw response body is used as the toast text.
        ToastUtils.showToastSecondary(content);
    }
}

/*
 * Sends a text comment for the current video when the send view is clicked. Non-empty text hides
 * the soft keyboard, shows the loading dialog, and posts videoId, type, userId and content as
 * multipart form data to front/comments under ApiClient.baseUrl. The reply goes to
 * VideoPlayCommentSendResponseHandler, which is given this listener so it can reach the activity.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.constant.CodeHolder;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

class VideoPlayCommentSendListener implements View.OnClickListener {

    final VideoPlayActivity activity;

    VideoPlayCommentSendListener(VideoPlayActivity videoPlayActivity) {
        activity = videoPlayActivity;
    }

    public void onClick(View view) {
        String content = activity.commentEditText.getText().toString();
        // Empty input does nothing: no dialog is shown and no request is sent.
        if ((content != null) && (content.length() > 0)) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                // no focused view, so there is no keyboard to hide
            }
            // VideoPlayCommentSendResponseHandler dismisses this dialog on both success and
            // failure.
            activity.showLoadingDialog();
            RequestParams ajaxParams = new RequestParams();
            ajaxParams.put("videoId", activity.videoId);
            // type comes from CodeHolder.getTextCommentType() and is sent as a string, alongside videoId
            // and the stored userId.
            ajaxParams.put("type", String.valueOf(CodeHolder.getTextCommentType()));
            // The user id is read from SharedPrefs at send time; after a logout it is 0.
            ajaxParams.put("userId", SharedPrefs.getUserId(activity));
            ajaxParams.put("content", content);
            // Forces a multipart content type even though no file is attached.
            ajaxParams.setForceMultipartEntityContentType(true);
            ApiClient.postWithParams(ApiClient.baseUrl + "front/comments", ajaxParams,
                    new VideoPlayCommentSendResponseHandler(this));

        }
    }
}

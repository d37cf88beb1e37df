package com.zenvaza.fqtvmain.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.a.a.a.as;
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
        // An empty comment sends nothing.
        if ((content != null) && (content.length() > 0)) {
            // A failure to hide the keyboard must not block the send.
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                // no focused view, so there is no keyboard to hide
            }
            activity.showLoadingDialog();
            as ajaxParams = new as();
            ajaxParams.a("videoId", activity.videoId);
            // the text comment type is sent as a string, alongside videoId
            // and the stored userId.
            ajaxParams.a("type", String.valueOf(CodeHolder.getTextCommentType()));
            ajaxParams.a("userId", SharedPrefs.getUserId(activity));
            ajaxParams.a("content", content);
            ajaxParams.a(true);
            // The response handler dismisses the loading dialog on both success and failure.
            ApiClient.postWithParams(ApiClient.baseUrl + "front/comments", ajaxParams,
                    new VideoPlayCommentSendResponseHandler(this));

        }
    }
}

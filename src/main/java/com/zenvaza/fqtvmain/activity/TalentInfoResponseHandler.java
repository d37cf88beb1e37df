/*
 * Fills TalentActivity's header views from the author-info reply: photo, nickname, video count,
 * focused count, game tag and intro. A body that parses to null or has a status other than 1
 * leaves the views untouched. A network failure shows a toast instead.
 */
package com.zenvaza.fqtvmain.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseAuthor;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

class TalentInfoResponseHandler extends TextHttpResponseHandler {

    final TalentActivity activity;

    TalentInfoResponseHandler(TalentActivity talentActivity) {
        activity = talentActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, final String content) {
        ResponseAuthor response = GsonHolder.getGson().fromJson(content, ResponseAuthor.class);
        // getData() is assumed non-null once the status is 1; each field is read from it directly.
        if (response != null && response.getStatus() == 1) {
            activity.loadImage(response.getData().getPhoto(),
                    activity.headImage);
            activity.talentNameText.setText(response.getData().getNickName());
            // Each count gets a suffix appended, e.g. a videoNum of 12 shows as "12部".
            activity.playCountText.setText(
                    response.getData().getVideoNum() + "部");
            activity.followCountText.setText(
                    response.getData().getFocusedNum() + "关注");
            activity.gameTagText.setText(response.getData().getGameTag());
            activity.profileText.setText(response
                    .getData().getIntro());
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
        // The toast is the only failure signal; no retry is made, and the header keeps what it
        // showed before.
        ToastUtils.showToastSecondary("网络错误");

    }

}

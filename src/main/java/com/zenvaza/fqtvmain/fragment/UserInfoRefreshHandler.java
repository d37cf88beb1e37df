/*
 * Handles the follow/count request sent by MyFollowFragment.loadUserInfo. A response with status
 * 1, non-null data and a non-zero user id replaces the cached user JSON in SharedPrefs and rebinds
 * the header and follow counts.
 */
package com.zenvaza.fqtvmain.fragment;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

final class UserInfoRefreshHandler extends TextHttpResponseHandler {
    final MyFollowFragment fragment;

    UserInfoRefreshHandler(final MyFollowFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Failures are ignored, so the counts bound from the cached user stay on screen.
     */
    @Override
    public void onFailure(final int statusCode, final Header[] headers, final String response, final Throwable error) {
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final String response) {
        final ResponseUser user = GsonHolder.getGson().fromJson(response, ResponseUser.class);
        if (user.getStatus() == 1 && user.getData() != null && user.getData().getUser().getId().intValue() != 0) {
            // Saving first means the next loadUserInfo starts from these newer values.
            SharedPrefs.setUserInfo(fragment.getActivity(), response);
            fragment.bindUserInfo(user.getData());
        }
    }
}

/*
 * Handles the user-info response for MyFragment. A valid user, meaning status 1, non-null data and
 * a non-zero id, is saved to SharedPrefs, bound to the header, and the talent tab is then
 * selected. Recommendations load at most once per fragment, guarded by recommendShown, and only
 * when the user follows no games and no authors; otherwise the recommendation mask is hidden.
 */
package com.zenvaza.fqtvmain.fragment;

import android.view.View;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

final class UserInfoLoadHandler extends TextHttpResponseHandler {
    final MyFragment fragment;

    UserInfoLoadHandler(final MyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Failures are ignored, so the screen keeps what it already shows.
     */
    @Override
    public void onFailure(final int statusCode, final Header[] headers, final String response, final Throwable error) {
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final String response) {
        final ResponseUser user = GsonHolder.getGson().fromJson(response, ResponseUser.class);
        // A response that fails any of these checks changes nothing.
        if (user != null && user.getStatus() == 1 && user.getData() != null && user.getData().getUser().getId().intValue() != 0) {
            SharedPrefs.setUserInfo(fragment.getActivity(), response);
            // The flag is set before loading, so a later response can't load recommendations a
            // second time.
            if (!fragment.recommendShown && user.getData().getFollowedGameNum() <= 0 && user.getData().getFollowedAuthorNum() <= 0) {
                fragment.recommendShown = true;
                fragment.loadRecommendations();
            } else {
            	fragment.rootView.findViewById(R.id.my_rl_recommend_mask).setVisibility(View.GONE);
            }
            fragment.bindUserInfo(user.getData());
            fragment.selectTalentTab();
        }
    }
}

/*
 * Parses the version-check reply and offers an update when the server lists a newer build for this
 * install's channel. The channel comes from the UMENG_CHANNEL manifest meta-data, and a request
 * failure does nothing.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.model.ResponseVersionInfo;
import com.zenvaza.fqtvmain.model.VersionInfo;
import com.zenvaza.fqtvmain.update.UpdateDialog;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

class HomeVersionCheckHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final HomeActivity activity;

    HomeVersionCheckHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        // Any exception during parsing or comparison is swallowed, so a bad reply shows no dialog.
        try {
            ResponseVersionInfo response = GsonHolder.getGson().fromJson(responseBody, ResponseVersionInfo.class);
            if (response != null) {
                String channel = ConvertUtils.getMetaData("UMENG_CHANNEL");
                for (VersionInfo version : response.getData()) {
                    // For example, an entry for the same channel with version 12 opens a dialog
                    // when the app's version code is 10, but not when it is 12.
                    if (version.getChannel().equals(channel) && version.getVersion() > ConvertUtils.getVersionCode(activity)) {
                        // Each matching entry opens its own dialog, so two newer entries show two
                        // dialogs.
                        new UpdateDialog(activity, version).showUpdateDialog();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
    }
}

/*
 * Handles taps on game rows in HomeFragment's list. The Game stored on the row holder decides
 * whether to open the game detail screen or to start an APK download using the game's url, name
 * and logo.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.activity.GameActivity;
import com.zenvaza.fqtvmain.holder.BaseHolder;
import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.update.ApkDownloader;
import com.zenvaza.fqtvmain.follow.FollowRequests;

class GameItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    GameItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view.getTag() != null) {
            BaseHolder holder = (BaseHolder) view.getTag();
            // The Game lives in the holder's own tag, which sits inside the view's tag. A row
            // missing either tag is ignored.
            if (holder.getTag() != null) {
                Game game = (Game) holder.getTag();
                // Only this exact direct-download value opens GameActivity with the id passed as
                // "gameid". Any other value takes the download branch.
                if (game.getDirectDownload() == 100010000) {
                    Intent intent = new Intent(fragment.getActivity(), GameActivity.class);
                    intent.putExtra("gameid", game.getId());
                    fragment.getActivity().startActivity(intent);
                } else {
                    if (FollowRequests.isDownloadEnabled(fragment.getActivity())) {
                        // The download starts only when FollowRequests.isDownloadEnabled returns
                        // true.
                        ApkDownloader.getInstance(fragment.getActivity()).startDownload(game.getUrl(), game.getName(), game.getLogo());
                    }
                }


            }
        }
    }

}

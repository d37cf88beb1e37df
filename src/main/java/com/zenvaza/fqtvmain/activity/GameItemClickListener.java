/*
 * Opens the video player for a tapped row on the game screen. The value from the row's BaseHolder
 * is sent as the video id under the "videoid" extra.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.holder.BaseHolder;

class GameItemClickListener implements AdapterView.OnItemClickListener {
    final GameActivity activity;

    GameItemClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with no holder tag are ignored.
        if (view.getTag() != null) {
            BaseHolder holder = (BaseHolder) view.getTag();
            // The id comes from the holder, not from the adapter's position argument.
            int videoId = holder.getPosition();
            // A value of 0 starts no activity.
            if (videoId != 0) {
                Intent intent = new Intent(activity, VideoPlayActivity.class);
                intent.putExtra("videoid", videoId);
                activity.startActivity(intent);
            }
        }
    }
}

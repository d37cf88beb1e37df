/*
 * Opens VideoPlayActivity for a tapped row in TalentActivity's video list, passing the
 * getPosition() value of the row's BaseHolder as the "videoid" extra.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.holder.BaseHolder;

class TalentItemClickListener implements AdapterView.OnItemClickListener {

    final TalentActivity activity;

    TalentItemClickListener(TalentActivity talentActivity) {
        activity = talentActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view.getTag() != null) {
            int videoId = ((BaseHolder) view.getTag()).getPosition();
            // Untagged views start nothing, and neither does a holder reporting 0.
            if (videoId != 0) {
                Intent intent = new Intent(activity, VideoPlayActivity.class);
                intent.putExtra("videoid", videoId);
                activity.startActivity(intent);
            }
        }
    }
}

package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.holder.BaseHolder;

class GameTalentClickListener implements AdapterView.OnItemClickListener {
    final GameActivity activity;

    GameTalentClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view.getTag() != null) {
            BaseHolder holder = (BaseHolder) view.getTag();
            int talentId = holder.getPosition();
            // The holder's position is the talent id, and 0 opens nothing. The result returns to
            // the activity under loginRequestCode (1), which re-marks the talent rows' follow labels.
            if (talentId != 0) {
                Intent intent = new Intent(activity, TalentActivity.class);
                intent.putExtra("authorsId", talentId);
                activity.startActivityForResult(intent, activity.loginRequestCode);
            }
        }
    }
}

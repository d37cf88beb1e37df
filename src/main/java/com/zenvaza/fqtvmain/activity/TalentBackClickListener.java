/*
 * Click handler that finishes TalentActivity when its view is tapped.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

class TalentBackClickListener implements View.OnClickListener {

    final TalentActivity activity;

    TalentBackClickListener(TalentActivity talentActivity) {
        activity = talentActivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}

/*
 * Click handler that builds an explicit intent from the ChoiceFragment's activity and starts
 * SettingActivity with no request code, so nothing comes back.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;

import com.zenvaza.fqtvmain.activity.SettingActivity;

/**
 * Opens SettingActivity from the ChoiceFragment settings button.
 */
class ChoiceSettingClickListener implements View.OnClickListener {
    final ChoiceFragment choice;

    ChoiceSettingClickListener(ChoiceFragment choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(choice.getActivity(), SettingActivity.class);
        choice.getActivity().startActivity(intent);
    }
}

/*
 * Opens SettingActivity from HomeFragment's host activity when the attached view is clicked, using
 * a plain startActivity with no result expected.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;

import com.zenvaza.fqtvmain.activity.SettingActivity;

class SettingClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    SettingClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), SettingActivity.class);
        fragment.getActivity().startActivity(intent);
    }

}

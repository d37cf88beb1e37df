/*
 * Opens the HomeActivity billboard at index 2, the same index MyFragment uses for its game "more"
 * link; the host activity must be a HomeActivity or the cast fails.
 */
package com.zenvaza.fqtvmain.fragment;

import android.view.View;

import com.zenvaza.fqtvmain.activity.HomeActivity;

class GameMoreClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    GameMoreClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((HomeActivity) fragment.getActivity()).openBillboard(2);
    }

}

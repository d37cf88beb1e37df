/*
 * Opens the HomeActivity billboard at index 1, the index MyFragment also uses for its talent
 * "more" link; the fragment's activity must be a HomeActivity.
 */
package com.zenvaza.fqtvmain.fragment;

import android.view.View;

import com.zenvaza.fqtvmain.activity.HomeActivity;

class TalentMoreClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    TalentMoreClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((HomeActivity) fragment.getActivity()).openBillboard(1);
    }

}

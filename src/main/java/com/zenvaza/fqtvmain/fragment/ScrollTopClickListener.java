/*
 * Smoothly scrolls the topic list back to its first row when the top button is clicked.
 */
package com.zenvaza.fqtvmain.fragment;

import android.view.View;

class ScrollTopClickListener implements View.OnClickListener {
    final ChoiceFragment choice;

    ScrollTopClickListener(ChoiceFragment choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(View v) {
        choice.choiceList.getRefreshableView().smoothScrollToPosition(0);
    }
}

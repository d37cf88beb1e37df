/*
 * Passes a pull-to-refresh gesture to ChoiceFragment.refresh, which clears the topics and reloads
 * from page 0.
 */
package com.zenvaza.fqtvmain.fragment;

class ChoiceRefreshListener implements com.stay.pull.lib.PullToRefreshBase.OnRefreshListener {
    final ChoiceFragment choice;

    ChoiceRefreshListener(ChoiceFragment choice) {
        this.choice = choice;
    }

    @Override
    public void onRefresh() {
        choice.refresh();
    }
}

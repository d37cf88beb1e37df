package com.zenvaza.fqtvmain.fragment;

/**
 * Pull-to-refresh restarts the list from page 0.
 */
class ChoiceRefreshListener implements com.stay.pull.lib.c_2.b_2 {
    final ChoiceFragment choice;

    ChoiceRefreshListener(ChoiceFragment choice) {
        this.choice = choice;
    }

    @Override
    public void a() {
        choice.refresh();
    }
}

/*
 * Key listener for a dialog that finishes the activity hosting the given fragment when the back
 * key is pressed.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    final BaseFragment fragment;

    BackKeyListener(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        // A repeat count of 0 means only the first press acts, not the auto-repeats sent while the
        // key is held.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            fragment.getActivity().finish();
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}

/*
 * Shows the platform data map returned to MainActivity as a long toast, using the map's toString
 * text. A null map shows nothing, and the status is not checked.
 */
package com.zenvaza.fqtvmain.activity;

import android.widget.Toast;

import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class MainShareDataListener implements SocializeListeners.UMDataListener {
    final MainActivity activity;

    MainShareDataListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(int status, Map<String, Object> info) {
        if (info != null) {
            Toast.makeText(activity,
                    info.toString(),
                    Toast.LENGTH_LONG).show();
        }
    }
}

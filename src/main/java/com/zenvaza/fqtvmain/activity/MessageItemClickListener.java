/*
 * Opens a tapped message row. It reads the MessageUser stored in the row's SimpleHolder tag, sets
 * the row icon to the dot_none drawable and passes the user to MessageActivity.openMessage.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.holder.SimpleHolder;
import com.zenvaza.fqtvmain.model.MessageUser;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageActivity activity;

    MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with no holder tag are ignored.
        if (view.getTag() != null) {
            SimpleHolder holder = (SimpleHolder) view.getTag();
            MessageUser messageUser = (MessageUser) holder.getTag();
            // The icon changes on the tapped view itself before openMessage is called.
            holder.getIcon().setImageResource(R.drawable.dot_none);
            activity.openMessage(messageUser);
        }
    }
}

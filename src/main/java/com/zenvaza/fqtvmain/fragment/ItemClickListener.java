/*
 * Opens the detail screen for a tapped row in MyFollowFragment's list. The row view's tag is a
 * BaseHolder whose own tag gives the row type, and the holder's getPosition value is passed as the
 * extra the target screen reads.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.activity.GameActivity;
import com.zenvaza.fqtvmain.activity.TalentActivity;
import com.zenvaza.fqtvmain.holder.BaseHolder;
import com.zenvaza.fqtvmain.util.ConvertUtils;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

class ItemClickListener extends PinnedHeaderListView.OnItemClickListener {
    final MyFollowFragment fragment;

    ItemClickListener(MyFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
        // Rows with no view tag open nothing.
        if (view.getTag() != null) {
            BaseHolder holder = (BaseHolder)view.getTag();
            // The type defaults to 0. Type 1 opens TalentActivity and type 2 opens GameActivity;
            // any other value does nothing.
            int type = ConvertUtils.objectToInt(holder.getTag(), 0);
            if (type == 1) {
                Intent intent = new Intent(fragment.getActivity(), TalentActivity.class);
                // The holder's getPosition value is sent under the authorsId key; the game branch
                // uses gameid.
                intent.putExtra("authorsId", holder.getPosition());
                // Plain startActivity is used, so no result returns to the host, unlike
                // ResultItemClickListener.
                fragment.getActivity().startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(fragment.getActivity(), GameActivity.class);
                intent.putExtra("gameid", holder.getPosition());
                fragment.getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Taps on section headers are ignored.
     */
    @Override
    public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
    }
}

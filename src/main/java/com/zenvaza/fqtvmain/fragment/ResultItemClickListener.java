/*
 * Opens the detail screen for a tapped row in MyFragment's list. The row view's tag is a
 * BaseHolder whose own tag gives the row type, and the holder's getPosition value is passed as the
 * extra the target screen reads. Screens are started for a result with request code 0, so the host
 * activity is told when they close.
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

final class ResultItemClickListener extends PinnedHeaderListView.OnItemClickListener {
    final MyFragment fragment;

    ResultItemClickListener(MyFragment fragment) {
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
                intent.putExtra("authorsId", holder.getPosition());
                // The activity starts the screen, so the code-0 result arrives in the activity's
                // onActivityResult, not in the fragment.
                fragment.getActivity().startActivityForResult(intent, 0);
            } else if (type == 2) {
                Intent intent = new Intent(fragment.getActivity(), GameActivity.class);
                intent.putExtra("gameid", holder.getPosition());
                fragment.getActivity().startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * Taps on section headers do nothing.
     */
    @Override
    public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
    }
}

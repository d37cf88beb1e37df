/*
 * Opens the talent screen for a tapped list row, passing the row holder's getPosition value as the
 * "authorsId" extra.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.activity.TalentActivity;
import com.zenvaza.fqtvmain.holder.BaseHolder;

class AuthorItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    AuthorItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows without a tag, such as a header or footer, are skipped. A value of 0 is also
        // treated as no author, so no screen opens.
        if (view.getTag() != null) {
            int authorId = ((BaseHolder) view.getTag()).getPosition();
            if (authorId != 0) {
                Intent intent = new Intent(fragment.getActivity(), TalentActivity.class);
                intent.putExtra("authorsId", authorId);
                fragment.getActivity().startActivity(intent);
            }
        }
    }

}

/*
 * Item click handler for the AuthorBillboardFragment list: it reads the BaseHolder tagged on the
 * tapped row and opens TalentActivity with that holder's position as the "authorsId" extra,
 * started for a result through the fragment's activity.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.activity.TalentActivity;
import com.zenvaza.fqtvmain.holder.BaseHolder;

class AuthorListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Kept only to reach the host activity when a row is tapped.
     */
    final AuthorBillboardFragment owner;

    AuthorListItemClickListener(AuthorBillboardFragment authorBillboardFragment) {
        owner = authorBillboardFragment;
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Views with no holder tag are skipped, so the cast below never runs on a missing tag.
        if (view.getTag() != null) {
            // The cast throws ClassCastException if a row's tag is of a type other than
            // BaseHolder.
            BaseHolder holder = (BaseHolder) view.getTag();
            // The "authorsId" extra is taken from holder.getPosition(), not the click's position
            // argument.
            int authorId = holder.getPosition();

            Intent intent = new Intent(owner.getActivity(), TalentActivity.class);
            intent.putExtra("authorsId", authorId);
            // Launched through the host activity with request code 0, so the result reaches the
            // activity rather than this fragment.
            owner.getActivity().startActivityForResult(intent, 0);
        }
    }
}

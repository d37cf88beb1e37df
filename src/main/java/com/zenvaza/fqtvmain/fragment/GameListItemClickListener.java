/*
 * Item click handler for the GameBillboardFragment list: it reads the BaseHolder tagged on the
 * tapped row and opens GameActivity with that holder's position as the "gameid" extra, started for
 * a result through the fragment's activity.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.activity.GameActivity;
import com.zenvaza.fqtvmain.holder.BaseHolder;

class GameListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Kept only to reach the host activity when a row is tapped.
     */
    final GameBillboardFragment owner;

    GameListItemClickListener(GameBillboardFragment gameBillboardFragment) {
        owner = gameBillboardFragment;
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Views without a holder tag are ignored, so the cast below never sees a null tag.
        if (view.getTag() != null) {
            // The cast throws ClassCastException if a row's tag is of a type other than
            // BaseHolder.
            BaseHolder holder = (BaseHolder) view.getTag();
            // The extra comes from holder.getPosition(), not from the position argument of the
            // click.
            int gameId = holder.getPosition();

            Intent intent = new Intent(owner.getActivity(), GameActivity.class);
            intent.putExtra("gameid", gameId);
            // Started through the host activity with request code 0, so any result goes to the
            // activity, not this fragment.
            owner.getActivity().startActivityForResult(intent, 0);
        }
    }
}

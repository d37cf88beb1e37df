package com.zenvaza.fqtvmain.fragment;

import android.view.View;

/**
 * Returns the game list to its first row with a smooth scroll when the top button is tapped.
 */
class GameListTopClickListener implements View.OnClickListener {
    final GameBillboardFragment owner;

    GameListTopClickListener(GameBillboardFragment gameBillboardFragment) {
        owner = gameBillboardFragment;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        owner.contentList.smoothScrollToPosition(0);
    }
}

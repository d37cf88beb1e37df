package com.zenvaza.fqtvmain.fragment;

import android.view.View;

/**
 * Smoothly scrolls the author list back to row 0 when the floating top button is tapped.
 */
class AuthorListTopClickListener implements View.OnClickListener {
    final AuthorBillboardFragment owner;

    AuthorListTopClickListener(AuthorBillboardFragment authorBillboardFragment) {
        owner = authorBillboardFragment;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        owner.contentList.smoothScrollToPosition(0);
    }
}

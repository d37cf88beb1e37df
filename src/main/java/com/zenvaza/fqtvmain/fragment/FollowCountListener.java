/*
 * Keeps MyFragment's followed counters in step after a row is unfollowed in the adapter,
 * decrementing the matching tab's count and updating its label.
 */
package com.zenvaza.fqtvmain.fragment;

class FollowCountListener implements MyFragment.UnfollowListener {
    final MyFragment fragment;

    FollowCountListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnfollowed(int tabNum) {
        if (tabNum == 1) {
            // The count is clamped at zero, so an unfollow when it already shows 0 leaves it at 0.
            // Tab numbers other than 1 and 2 change nothing.
            fragment.followedAuthorNum = fragment.followedAuthorNum > 0 ? fragment.followedAuthorNum - 1 : 0;
            fragment.followedTalentCount.setText(fragment.followedAuthorNum + "");
        } else if (tabNum == 2) {
            fragment.followedGameNum = fragment.followedGameNum > 0 ? fragment.followedGameNum - 1 : 0;
            fragment.followedGameCount.setText(fragment.followedGameNum + "");
        }
    }

}

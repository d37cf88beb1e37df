/*
 * Keeps MyFollowFragment's follow counts in step with unfollows. Tab 1 lowers the author count and
 * tab 2 the game count, and the matching tab label is then refreshed; any other tab number is
 * ignored.
 */
package com.zenvaza.fqtvmain.fragment;

class FollowCountListener2 implements MyFragment.UnfollowListener {
    final MyFollowFragment fragment;

    FollowCountListener2(MyFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnfollowed(int tabNum) {
        if (tabNum == 1) {
        	// Clamped at zero, so an unfollow reported while the count is already 0 leaves 0
        	// rather than -1.
        	fragment.followedAuthorCount = fragment.followedAuthorCount > 0 ? (fragment.followedAuthorCount - 1)
					: 0;
			fragment.talentCountView.setText(fragment.followedAuthorCount + "");
        } else if (tabNum == 2) {
        	fragment.followedGameCount = fragment.followedGameCount > 0 ? (fragment.followedGameCount - 1)
					: 0;
			fragment.gameCountView.setText(fragment.followedGameCount + "");
        }
    }
}

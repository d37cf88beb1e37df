/*
 * Lets the bottom lane show only while the top lane's animation runs. At the end, it rebinds the
 * top lane from the barrage's current index and hides the bottom lane again.
 */
package com.zenvaza.fqtvmain.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * 上方弹幕动画监听 The top lane's twin of BarrageAnimationListener: while the old comment fades out
 * above, the bottom lane shows the new one fading in; at the end the top lane takes the new comment.
 */
class BarrageTopAnimationListener implements Animation.AnimationListener {
	final BarrageView barrage;

	BarrageTopAnimationListener(BarrageView barrage) {
		this.barrage = barrage;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		barrage.bottomLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// An index at or past the list size leaves the top lane's old comment in place; the bottom
		// lane is hidden either way.
		if (barrage.index < barrage.comments.size()) {
			barrage.bindComment(barrage.topCommentText, barrage.topCommentLabel, barrage.topHeadImage, barrage.index);
		}
		barrage.bottomLayout.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}

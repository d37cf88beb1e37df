/*
 * When the comment swap animation starts, fills the bottom slot of the BarrageView with the
 * comment at its current index, so the incoming slot already shows that comment while it animates
 * in.
 */
package com.zenvaza.fqtvmain.view;

import android.view.animation.Animation;

class BarrageAnimationListener implements Animation.AnimationListener{
	final BarrageView barrage;
	BarrageAnimationListener(BarrageView barrage){
		this.barrage=barrage;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// With an empty list the size is 0, so index 0 fails this check and no comment is fetched.
		if (barrage.index < barrage.comments.size())
    	{
			barrage.bindComment(barrage.bottomCommentText, barrage.bottomCommentLabel, barrage.bottomHeadImage, barrage.index);
    	}
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

}

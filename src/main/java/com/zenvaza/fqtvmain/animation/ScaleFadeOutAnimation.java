/*
 * Builds the reverse of the entrance effect: over 1.2 seconds the view fades from opaque to
 * transparent, rises by the given distance and shrinks to 80%. Fill-after is off on every part and
 * on the set, so when it ends the view is drawn normally again unless the caller hides it.
 */
package com.zenvaza.fqtvmain.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class ScaleFadeOutAnimation extends AnimationSet {
	/**
	 * The default of 60 is always replaced, because the only constructor assigns the argument.
	 */
	float distance = 60;

	public ScaleFadeOutAnimation(Context context, float distance,
			boolean shareInterpolator) {
		super(shareInterpolator);
		this.distance = distance;
		initAnimations(context);
	}

	private void initAnimations(Context context) {
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setDuration(1200);
		alphaAnimation.setFillAfter(false);

		TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0,
				-distance);
		translateAnimation.setFillAfter(false);
		translateAnimation.setDuration(1200);

		// The scale pivot is the right edge at half height, so the view shrinks toward its right
		// middle.
		ScaleAnimation animation = new ScaleAnimation(
				1,
				0.8f,
				1,
				0.8f, 
				Animation.RELATIVE_TO_SELF, 1, 
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(1200);
		animation.setFillAfter(false);
		animation.setStartOffset(0);

		addAnimation(alphaAnimation);
		addAnimation(translateAnimation);
		addAnimation(animation);
		this.setFillAfter(false);
	}
}

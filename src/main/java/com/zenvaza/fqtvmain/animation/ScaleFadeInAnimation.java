/*
 * Builds a 1.2 second entrance effect in which the view fades from transparent to opaque, rises by
 * the given distance and grows from 80% to full size. All three parts have the same duration and
 * no start offset, so they run together.
 */
package com.zenvaza.fqtvmain.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class ScaleFadeInAnimation extends AnimationSet {
	float distance;

	public ScaleFadeInAnimation(Context context, float distance,
			boolean shareInterpolator) {
		super(shareInterpolator);
		this.distance = distance;
		initAnimations(context);
	}

	private void initAnimations(Context context) {
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		alphaAnimation.setDuration(1200);
		alphaAnimation.setFillAfter(false);

		// Negative Y moves upward, so with distance 60 the last frame draws the view 60 pixels
		// above its laid-out position; fill-after is off, so it returns there once the animation
		// ends.
		TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0,
				-distance);
		translateAnimation.setFillAfter(false);
		translateAnimation.setDuration(1200);

		// The pivot is the right edge (1 times its own width) at half its height, so the view
		// grows outward from its right middle.
		ScaleAnimation animation = new ScaleAnimation(
				0.8f,
				1f,
				0.8f,
				1f, 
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

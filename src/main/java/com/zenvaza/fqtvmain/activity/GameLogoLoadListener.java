/*
 * Receives the game logo bitmap and shows it in logo. It then builds a blurred copy for
 * backgroundImage and keeps that copy in the activity's background field. The start, failure and
 * cancel callbacks do nothing.
 */
package com.zenvaza.fqtvmain.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.util.ImageUtils;
import com.zenvaza.fqtvmain.util.ResourceUtils;

class GameLogoLoadListener implements ImageLoadingListener{
	final GameInfoResponseHandler handler;
	GameLogoLoadListener(GameInfoResponseHandler handler){
		this.handler = handler;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		handler.activity.logo.setImageBitmap(loadedImage);
		
		// Measured sizes are read here, so they reflect backgroundImage's last measure pass.
		int width = handler.activity.backgroundImage.getMeasuredWidth();
		int height = handler.activity.backgroundImage.getMeasuredHeight();
		
		// The logo is first scaled to the screen width and the background dimen height; blurBitmap
		// then takes the view's measured size.
		Bitmap background = ImageUtils.scaleToFit(loadedImage, handler.activity.getScreenWidth(), ResourceUtils.getDimensionPixelSize(handler.activity, R.dimen.activity_game_backimg_height));
		handler.activity.background = ImageUtils.blurBitmap(background, width, height);
		handler.activity.backgroundImage.setImageBitmap(handler.activity.background);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		
	}
	
}

package com.zenvaza.fqtvmain.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.util.ImageUtils;
import com.zenvaza.fqtvmain.util.ResourceUtils;

/**
 * Fills the game logo and builds the blurred page background from the same bitmap.
 */
class GameLogoLoadListener implements com.c.a.b.a.d_2{
	final GameInfoResponseHandler handler;
	GameLogoLoadListener(GameInfoResponseHandler handler){
		this.handler = handler;
	}

	@Override
	public void a(String arg0, View arg1) {
	}

	@Override
	public void a(String arg0, View arg1,
			com.c.a.b.a.b_2 arg2) {
	}

	@Override
	public void a(String arg0, View arg1, Bitmap arg2) {
		// Logo uses the bitmap as received, before any scaling.
		handler.activity.logo.setImageBitmap(arg2);
		
		// Measured size is 0 if backgroundImage has not been laid out yet.
		int width = handler.activity.backgroundImage.getMeasuredWidth();
		int height = handler.activity.backgroundImage.getMeasuredHeight();
		
		// Scales the bitmap to screen width by the dimen height, then blurs it to the view's
		// measured size.
		Bitmap background = ImageUtils.scaleToFit(arg2, handler.activity.getScreenWidth(), ResourceUtils.getDimensionPixelSize(handler.activity, R.dimen.activity_game_backimg_height));
		// The blurred bitmap is kept on the activity as well as shown in the view.
		handler.activity.background = ImageUtils.blurBitmap(background, width, height);
		handler.activity.backgroundImage.setImageBitmap(handler.activity.background);
	}

	@Override
	public void b(String arg0, View arg1) {
		
	}
	
}

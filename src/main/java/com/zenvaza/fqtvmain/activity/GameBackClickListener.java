/*
 * Closes the game detail screen when the back control is clicked, by finishing GameActivity.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

class GameBackClickListener implements View.OnClickListener {

	final GameActivity activity;
	
	GameBackClickListener(GameActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
 	}
}

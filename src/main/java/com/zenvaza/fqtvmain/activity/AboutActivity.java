/*
 * Shows the about screen from its layout and passes clicks on the back view to an
 * AboutCloseListener bound to this activity.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;

import com.zenvaza.fqtvmain.R;

/**
 * 关于FQTV
 *
 */
public class AboutActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		findViewById(R.id.game_tv_back).setOnClickListener(new AboutCloseListener(this));
	}
	
}

/*
 * Shows the become-author screen from its layout and passes clicks on the back view to a
 * BecomeAuthorBackClickListener bound to this activity.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;

import com.zenvaza.fqtvmain.R;

public class BecomeauthorAcitivity extends BaseActivity{
	
   @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_becomeauthor);
		
		findViewById(R.id.game_tv_back).setOnClickListener(new BecomeAuthorBackClickListener(this));
	}
	
}

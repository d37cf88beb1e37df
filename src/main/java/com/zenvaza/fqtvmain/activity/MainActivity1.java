/*
 * Shows the activity_main1 layout and adds nothing beyond BaseActivity.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;

import com.zenvaza.fqtvmain.R;

public class MainActivity1 extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main1);

	}

}

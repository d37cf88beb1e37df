/*
 * Closes the choice screen when its back button is clicked, by finishing the ChoiceActivity it was
 * given.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

/**
*  选择页面返回按钮事件处理类
*/
class ChoiceBackClickListener implements View.OnClickListener {
final ChoiceActivity activity;
	
	ChoiceBackClickListener(ChoiceActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
 	}
}

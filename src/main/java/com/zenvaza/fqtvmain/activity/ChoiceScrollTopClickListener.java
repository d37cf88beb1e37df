/*
 * Scrolls the choice list back to its first row when clicked, by selecting position 0.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

class ChoiceScrollTopClickListener implements View.OnClickListener {
	final ChoiceActivity activity;
	 	

	ChoiceScrollTopClickListener(ChoiceActivity activity) {
		this.activity = activity;
	 
	}

	@Override
	public void onClick(View v) {
		activity.choiceList.setSelection(0);		
	}

}

/*
 * Opens ErrorActivity on a long press; returning false reports the long press as not consumed.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.view.View;

/**
*  游戏详情页面长按事件处理类
 */
class GameLongClickListener implements View.OnLongClickListener {
	
	final GameActivity activity;
	GameLongClickListener(GameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public boolean onLongClick(View view) {
		Intent intent = new Intent(activity, ErrorActivity.class);
			activity.startActivity(intent);
 
		return false;
	}
}

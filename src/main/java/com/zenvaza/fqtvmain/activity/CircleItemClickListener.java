/*
 * Opens VideoPlayActivity for a tapped row of the circle list, passing the row holder's
 * getPosition() value as the videoid extra.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.holder.BaseHolder;

/**
 * FQTV圈子页面的列表项单击监听事件处理类定义
*/
class CircleItemClickListener implements AdapterView.OnItemClickListener {
	final CircleActivity activity;
	CircleItemClickListener(CircleActivity activity){
		this.activity = activity;
	}

	/**
	 * FQTV圈子页面列表单击事件处理
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
		 
		// Rows with no tag are ignored; a tag that is not a BaseHolder would fail the cast.
		if(view.getTag() != null){
			BaseHolder holder = (BaseHolder)view.getTag();
		    int videoId = holder.getPosition();
			
			Intent intent = new Intent(activity, VideoPlayActivity.class);
			intent.putExtra("videoid", videoId);
			activity.startActivity(intent);
		}
	}
	
}

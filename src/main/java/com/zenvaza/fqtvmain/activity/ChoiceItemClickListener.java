package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.holder.DetailHolder;
import com.zenvaza.fqtvmain.util.ConvertUtils;

/**
*  选择页面精选列表项单击事件处理类
*/
class ChoiceItemClickListener implements AdapterView.OnItemClickListener {

	final ChoiceActivity activity;	
	
	ChoiceItemClickListener(ChoiceActivity activity){
		this.activity = activity;	
	}
	
	/**
	 * 精选列表项单击事件处理
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows without a tag (the loading footer) are ignored; a tagged row's tag is a DetailHolder.
		DetailHolder holder = (DetailHolder)view.getTag(); 
		if(holder == null) return;
		// The id is carried in the title view's tag; a missing or non-numeric tag gives 0.
		int videoId = ConvertUtils.objectToInt(holder.getTitle().getTag(),0);
	
		// 0 means no usable id, so nothing is opened.
		if(videoId != 0){
			Intent intent = new Intent(activity, VideoPlayActivity.class);
			intent.putExtra("videoid", videoId);
			activity.startActivity(intent);
		}
	}
}

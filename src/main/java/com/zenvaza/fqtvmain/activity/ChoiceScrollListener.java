package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.widget.AbsListView;

/**
*  选择页面精选滚动事件静监听
*/
class ChoiceScrollListener implements AbsListView.OnScrollListener {
	final ChoiceActivity activity;
	ChoiceScrollListener(ChoiceActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Loads only when scrolling stops at the last row, reachedEnd is still false and no request
		// is pending.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1 
				&& !activity.reachedEnd && !activity.loading){
			activity.loadData();
 		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,	int totalItemCount) {
	 	// The scroll-to-top button appears once the first visible row index is 4 or more.
	 	if(firstVisibleItem > 3){
	 		activity.topButton.setVisibility(View.VISIBLE); 
		 }
		 else{
			 activity.topButton.setVisibility(View.GONE);		 
		 }		
	}
}

package com.zenvaza.fqtvmain.fragment;

import com.stay.pull.lib.PullToRefreshBase;

class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener {
	final HomeFragment fragment;

	HomeRefreshListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		// Resets paging, the footer and the list before asking for the home data again.
		fragment.page=0;
		fragment.loadMoreFooter.showLoading();
		fragment.newVideoAdapter.clearVideos();
		fragment.newVideoAdapter.notifyDataSetChanged();
		fragment.loadHomeData();
	}

}

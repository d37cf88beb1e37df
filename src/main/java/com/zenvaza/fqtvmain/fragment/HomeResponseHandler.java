/*
 * Applies the home data reply to HomeFragment. Both outcomes end the pull-to-refresh state, but
 * only success dismisses the loading dialog. When the parsed status is 1, the raw reply is stored
 * in SharedPrefs and the banners, dots, topics, game list and author grid are rebuilt.
 */
package com.zenvaza.fqtvmain.fragment;

import android.util.Log;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.HotGameAdapter;
import com.zenvaza.fqtvmain.adapter.ViewListPagerAdapter;
import com.zenvaza.fqtvmain.model.HomeHead;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import cz.msebera.android.httpclient.Header;

class HomeResponseHandler extends TextHttpResponseHandler {
	final HomeFragment fragment;

	HomeResponseHandler(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		fragment.refreshList.onRefreshComplete();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) {
		fragment.dismissDialog();
		fragment.refreshList.onRefreshComplete();
		HomeHead obj = fragment.gson.fromJson(response, HomeHead.class);
		// A null parse or a status other than 1 returns here, leaving the previous banners and
		// lists in place.
		if (obj == null)
			return;
		if (obj.getStatus() != 1)
			return;
		SharedPrefs.setHomeData(fragment.getActivity(), response);
		fragment.banners = obj.getData().getBanners();
		fragment.topics = obj.getData().getTopics();
		fragment.newVideoAdapter.setTopics(fragment.topics);
		// Clearing first keeps a refresh from stacking new banners and dots on top of the old
		// ones.
		fragment.bannerViews.clear();
		fragment.dotViews.clear();
		fragment.dotContainer.removeAllViews();
		for (int i = 0; i < obj.getData().getBanners().size(); i++) {
			ImageView imageView = fragment.createBannerImageView();
			fragment.bannerViews.add(imageView);
			// HomeFragment.onClick uses this index tag to find the banner in fragment.banners.
			imageView.setTag(i);
			imageView.setOnClickListener(fragment);
			fragment.loadImageWithDefault(obj.getData().getBanners().get(i)
					.getImg(), imageView, R.drawable.default_720x360);
			ImageView newImageView = new ImageView(fragment.getActivity());
			newImageView.setBackgroundResource(R.drawable.dot_none);
			newImageView.setScaleType(ScaleType.FIT_XY);
			fragment.dotViews.add(newImageView);
			fragment.dotContainer.addView(newImageView);
		}
		// The adapter is set only after bannerViews is complete. selectBanner(0) runs only when
		// there is at least one banner, because it reads dotViews and banners at index 0.
		fragment.bannerPager.setAdapter(new ViewListPagerAdapter(fragment.bannerViews));
		if (fragment.bannerViews != null && fragment.bannerViews.size() > 0)
			fragment.selectBanner(0);
		fragment.gameList.setAdapter(new HotGameAdapter(obj.getData().getGames(), fragment));

		fragment.bindAuthors(obj.getData().getAuthors());

		Log.e("onSuccess", "onSuccess");
	}

}

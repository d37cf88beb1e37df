/*
 * Applies one page of the circle feed reply to CircleFragment. It appends the videos, decides
 * whether the feed has ended and toggles the empty tip.
 */
package com.zenvaza.fqtvmain.fragment;

import android.view.View;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseVideoPlayVideo;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

class CircleVideoResponseHandler extends TextHttpResponseHandler {
	final CircleFragment fragment;

	CircleVideoResponseHandler(CircleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) {
		fragment.loading=false;
		ResponseVideoPlayVideo result=GsonHolder.getGson().fromJson(response, ResponseVideoPlayVideo.class);
		if(result!=null&&result.getStatus()==1&&result.getData()!=null){
			// With pageSize 10, a reply of 7 videos is still appended but also marks the end, so
			// no further page is requested.
			if(result.getData().size()<fragment.pageSize){
				fragment.loadMoreFooter.showNoMore();
				fragment.endReached=true;
			}
			fragment.videoAdapter.appendVideos(result.getData());
			fragment.videoAdapter.notifyDataSetChanged();
		}else{
			fragment.loadMoreFooter.showNoMore();
			fragment.endReached=true;
		}
		
		// Checks the whole adapter, not just this page, so an empty later page keeps the tip
		// hidden.
		if(fragment.videoAdapter.getVideos().size()<=0){
			fragment.tipMask.setVisibility(View.VISIBLE);
			fragment.loadMoreFooter.setVisibility(View.INVISIBLE);
		}else{
			fragment.tipMask.setVisibility(View.GONE);
			fragment.loadMoreFooter.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		fragment.loading=false;
		// Undoes the page++ in loadVideos, so the next scroll to the bottom asks for the same page
		// again.
		fragment.page--;
	}



}

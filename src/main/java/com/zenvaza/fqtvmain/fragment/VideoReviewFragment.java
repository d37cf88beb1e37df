/*
 * Review tab inside the video play screen, loaded lazily through LazyFragment: a ReviewLoadTask
 * starts only when the view exists, the fragment is visible and no load is running. The root view
 * is cached across onCreateView calls and detached from any old parent before it is returned.
 * Touches on the list go to VideoListTouchListener, and the host activity must be a
 * VideoPlayActivity, or the cast throws ClassCastException.
 */
package com.zenvaza.fqtvmain.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.VideoPlayActivity;
import com.zenvaza.fqtvmain.expand.fragment.LazyFragment;

public class VideoReviewFragment extends LazyFragment {

    ListView reviewList;
    
	FrameLayout rootView = null;
	
	boolean reviewsLoading;
	private boolean viewCreated;
	
	VideoPlayActivity videoActivity;
	
	float downX;
	float downY;
	float lastX;
	float lastY;
	
	boolean touchMoved = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = (FrameLayout) inflater.inflate(
					R.layout.fragment_videoplay_review, container, false);
			reviewList = (ListView) rootView
					.findViewById(R.id.fragment_videoplayreview_lv_review);
			reviewList.setOnTouchListener(new VideoListTouchListener(this));
			// 宿主播放页 the host video page, read by VideoListTouchListener
			videoActivity = (VideoPlayActivity) (Activity) getActivity();
			getArguments();
			// Set before loadData, which skips the load while it is false.
			viewCreated = true;
			loadData();
		}
		// A reused rootView may still be attached to its old container, and returning it while it
		// is attached would throw when it is added again.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	@Override
	protected void loadData() {
		// If the fragment is not yet visible when created, nothing loads here; a later loadData
		// call with visible true starts the task.
		if (this.viewCreated && visible
				&& !this.reviewsLoading){
		    (new ReviewLoadTask(this)).execute();
		}
	}

	@Override
	public void clearData() {

	}
}

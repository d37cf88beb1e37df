/*
 * A list screen that fills videoList through VideoListAdapter2. On each qualifying window focus
 * gain, it sizes the list shell to the content area and requests the next page of game 1's videos.
 * Each request sends page, size and the current sort, and hands the response to
 * TestPageVideoResponseHandler along with this activity.
 */
package com.zenvaza.fqtvmain.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.VideoListAdapter2;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.view.LoadingFooterView;

public class test extends BaseActivity{

	VideoListAdapter2 videoAdapter;
	
	FrameLayout topFrame;
	FrameLayout bottomFrame;
	LoadingFooterView footerView;
	ListView videoList;
	ListView listViewAlt;
	boolean isEnd = false;
	boolean isRequesting = false;
	
	/**
	 * Starts at -1 so that the first pre-increment requests page 0, then 1, 2 and so on.
	 */
	int pageIndex = -1;
	int pageSize = 10;
	String defaultSort = "createTime,desc";
	String praiseSort = "praisedNumTotal,desc";
	/**
	 * currentSort begins as defaultSort, newest first by createTime, and is sent as the sort
	 * parameter on every request.
	 */
	String currentSort = defaultSort;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);
		videoList = (ListView)findViewById(R.id.talent_lv_videolist);
		videoAdapter = new VideoListAdapter2(this, new ArrayList<>());
		videoList.setAdapter(videoAdapter);
	}

	private void initData(){
		
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		// Runs on a focus gain while no request is in flight and the list has not ended; each such
		// gain asks for the next page.
		if(hasFocus && !isRequesting && !isEnd){
			Rect rect= new Rect();
			Window window = getWindow();
			View view = window.findViewById(Window.ID_ANDROID_CONTENT);
			// The content view's drawing rect height becomes the fixed height of the list shell; a
			// 1700 px content area gives a 1700 px shell.
			view.getDrawingRect(rect);
			LinearLayout shellView = (LinearLayout)findViewById(R.id.game_ll_listshell);
			LinearLayout.LayoutParams shellLps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rect.height());
			shellView.setLayoutParams(shellLps);
			
			
			RequestParams params = new RequestParams();
			params.add("page", "" + (++pageIndex));
			params.add("size", "" + pageSize);
			params.add("sort", currentSort);
			String url = ApiClient.baseUrl + "front/videos/games/" + 1;
			// isRequesting is set before the call, so later focus gains send nothing until it is
			// cleared again.
			isRequesting = true;
			ApiClient.getWithParams(url, params, new TestPageVideoResponseHandler(this));
 		}
	}
	
	/**
	 * Shows ten rows of the related item layout with no data bound; getItem returns null and every
	 * id is 0.
	 */
	public class RelatedVideoAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return 10;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is returned as it is; only a missing one is inflated.
			if(convertView == null){
				convertView = LayoutInflater.from(test.this).inflate(R.layout.fragment_videoplay_related_item, null);
			}
 			return convertView;
		}
		
	}

}

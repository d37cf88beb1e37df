/*
 * Shows an author's profile and video list for the id passed in the "authorsId" extra, which
 * defaults to 0. onCreate binds the header views and fires a request for the author's details,
 * then builds the list with its loading footer and its touch, scroll and item listeners, and then
 * loads the newest-first sort. Paging state lives in pageIndex, pageSize, currentSort and the end
 * flag; switchSort resets it and loadNextPage advances it, and the response handlers are given
 * this activity. The follow button, the profile text and the sort tabs are handled in onClick.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.VideoListAdapter2;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.view.LoadingFooterView;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.ArrayList;

public class TalentActivity extends BaseActivity implements View.OnClickListener{
	ImageView followImage;
	ScrollView scrollShell;
	RoundedImageView headImage;
	TextView talentNameText, playCountText, followCountText,gameTagText,becomeAuthorText,
			profileText, newTabText, hotTabText;

	View newCursor, hotCursor;
	ListView videoList;
	VideoListAdapter2 videoAdapter;
	LoadingFooterView footerView;
	
	/**
	 * Author id from the launching intent; it goes into both request URLs and into the follow and
	 * unfollow calls.
	 */
	int authorId = 0;
	/**
	 * profileLines tracks the profile text's line count, which is toggled between 2 and 10;
	 * pageIndex starts at -1 so that the first pre-increment asks for page 0.
	 */
	int profileLines = 2, pageIndex = -1, pageSize = 10;
	/**
	 * Sort values sent as the sort parameter; currentSort always holds one of these two field
	 * references, which the tab handlers compare with !=.
	 */
	String  sortNewest="createTime,desc", sortHot="playNumTotal,desc",currentSort=sortNewest;
	boolean reachedEnd = false, loading = false, interceptDecided = false, pullingDown = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_talent);
		authorId = getIntent().getIntExtra("authorsId", 0);
		bindViews();
		initVideoList();
		switchSort(sortNewest);
	}

	private void bindViews(){
		followImage = (ImageView) findViewById(R.id.gz_btnimg);
		followImage.setOnClickListener(this);
		// A cached followed state switches the icon and sets tag 1; otherwise the tag stays unset,
		// and onClick then reads it as 0.
		if (FollowCache.isAuthorFollowed(authorId)) {
			followImage.setImageResource(R.drawable.gz_delete);
			followImage.setTag(1);
		}
		scrollShell = (ScrollView) findViewById(R.id.talent_sv_shell);
		headImage = (RoundedImageView) findViewById(R.id.talent_rv_headimg);
		talentNameText = (TextView) findViewById(R.id.talent_tv_talentname);
		playCountText = (TextView) findViewById(R.id.talent_tv_playcount);
		followCountText = (TextView) findViewById(R.id.talent_lv_guanzucount);
		gameTagText  = (TextView) findViewById(R.id.talent_lv_gametag);
		becomeAuthorText = (TextView)findViewById(R.id.talent_tv_becomeauthor); 
		becomeAuthorText.setOnClickListener(this);
		profileText = (TextView) findViewById(R.id.talent_lv_Profile);
		profileText.setOnClickListener(this);
		TextView backText = (TextView) findViewById(R.id.talent_tv_back);
		backText.setOnClickListener(new TalentBackClickListener(this));
		ApiClient.get(ApiClient.baseUrl + "front/authors/" + authorId,
						new TalentInfoResponseHandler(this));
	}
	
	private void initVideoList(){
		newTabText = (TextView) findViewById(R.id.talent_tv_new);
		newTabText.setOnClickListener(this);
		hotTabText = (TextView) findViewById(R.id.talent_tv_hot);
		hotTabText.setOnClickListener(this);
		newCursor = findViewById(R.id.talent_v_newcursor);
		hotCursor = findViewById(R.id.talent_v_hotcursor);
		videoList = (ListView) findViewById(R.id.talent_lv_videolist);
		videoAdapter = new VideoListAdapter2(this,
				new ArrayList<>());
		footerView = new LoadingFooterView(this);
		// The footer is added before setAdapter, because older ListView versions require footers
		// to be added first.
		videoList.addFooterView(footerView);
		videoList.setAdapter(videoAdapter);
		videoList.setOnTouchListener(new TalentTouchListener(this));
		videoList.setOnScrollListener(new TalentScrollListener(this));
		videoList.setOnItemClickListener(new TalentItemClickListener(this));
	}

	// True when the outer scroll view is within 2px of its bottom
	public boolean isScrolledToBottom() {
		// Worked case: with content 1000px, scrollY 500 and a viewport of 499, residual is 1, so
		// the method returns true.
		int contentHeight = scrollShell.getChildAt(0).getHeight();
		int residual = contentHeight - (scrollShell.getScrollY() + scrollShell.getHeight());
		return residual < 2;
	}


	private void switchSort(String sort){
		currentSort = sort;
		// Resets to before page 0, clears the end flag and empties the list before loading, so
		// pages from the previous sort are not mixed in and the new sort pages to its own end.
		footerView.showLoading();
		pageIndex = -1;
		reachedEnd = false;
		videoAdapter.clearVideos();
		videoAdapter.notifyDataSetChanged();
		loadNextPage();
	}

	final void loadNextPage(){
		RequestParams params = new RequestParams();
		// Pre-increment moves to the next page: right after switchSort the request is page=0, the
		// next call asks for page=1, and each page holds up to pageSize 10 items.
		params.add("page", (++pageIndex) + "");
		params.add("size", pageSize + "");
		params.add("sort", currentSort);
		ApiClient.getWithParams(ApiClient.baseUrl + "front/videos/authors/" + authorId,
				params, new TalentVideoListResponseHandler(this));
	}

	// Size the video list container to the full content area height
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			Rect outRect = new Rect();
			Window window = getWindow();
			window.findViewById(android.R.id.content).getDrawingRect(outRect);
			final int contentHeight = outRect.height();
			LinearLayout listViewShell = (LinearLayout) findViewById(R.id.talent_ll_videolistshell);
			listViewShell.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, contentHeight));
		}
	}
	
	float touchStartX, touchStartY, touchLastX, touchLastY;
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.gz_btnimg:
			// Tag 0 (the default passed to objectToInt) sends a follow request, tag 1 sends an
			// unfollow, and any other value does nothing.
			int tag = ConvertUtils.objectToInt(followImage.getTag(), 0);
			if (tag == 0) {
				FollowRequests.followAuthor(authorId, SharedPrefs.getUserId(this), this,
						new TalentFollowOnCallback(this));
			} else if (tag == 1) {
				FollowRequests.unfollowAuthor(authorId, SharedPrefs.getUserId(this), this,
						new TalentFollowOffCallback(this));
			}
			break;
		case R.id.talent_tv_becomeauthor:
			Intent intent = new Intent(this, BecomeauthorAcitivity.class);
			startActivity(intent);
			break;
		case R.id.talent_lv_Profile:
			// Expands the profile to 10 lines or collapses it back to 2, keeping profileLines in
			// step with the view.
			if (profileLines == 2) {
				profileText.setLines(10);
				profileLines = 10;
			} else {
				profileText.setLines(2);
				profileLines = 2;
			}
			break;
		case R.id.talent_tv_new:
			 // Tab colors and cursors change, and the list reloads, only when the sort actually
			 // changes, so tapping the active tab does not refetch page 0.
			 if (currentSort != sortNewest) {
				newTabText.setTextColor(getResources().getColor(R.color.activity_tab_select));
				newCursor.setVisibility(View.VISIBLE);
				hotTabText.setTextColor(getResources().getColor(R.color.activity_tab_normal));
				hotCursor.setVisibility(View.GONE);
				switchSort(sortNewest);
			}
			break;
		case R.id.talent_tv_hot:
			 if (currentSort != sortHot) {
				newTabText.setTextColor(getResources().getColor(R.color.activity_tab_normal));
				newCursor.setVisibility(View.GONE);
				hotTabText.setTextColor(getResources().getColor(R.color.activity_tab_select));
				hotCursor.setVisibility(View.VISIBLE);
				switchSort(sortHot);
			}
			break;
		}
	}
}

/*
 * Shows one game's page: a header filled from a request for the game by id, a follow toggle, a
 * download button, and a scroll area whose three tabs switch between two sorted video lists and a
 * talents list. onCreate reads the id from the "gameid" extra, wires the tabs and both lists, then
 * the header views, and requests the first video page. The two video tabs share one list, adapter,
 * page counter and footer, and differ only in the sort string sent. The talent list keeps its own
 * counter and flags. Each request builds its URL from gameId and hands its response to a handler
 * that is given this activity.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.TalentListAdapter;
import com.zenvaza.fqtvmain.adapter.VideoListAdapter2;
import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.update.ApkDownloader;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.view.ListViewInScrollView;
import com.zenvaza.fqtvmain.view.LoadingFooterView;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.ArrayList;

public class GameActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Request code that onActivityResult compares with to refresh the follow labels on the talent
	 * rows.
	 */
	int loginRequestCode = 1;
	int gameId = 0;
	/**
	 * View id of the selected tab. It starts at 0, which matches no tab, so the first click on any
	 * tab, including "new", runs its full selection and reload.
	 */
	int currentTabId = 0;

	ImageView backgroundImage;

	TextView gameName;
	TextView starScore;
	TextView typeContent;
	TextView sizeContent;
	TextView followContent;

	RoundedImageView logo;
	RatingBar ratingBar;

	Bitmap background;

	TextView tabNew;
	View tabNewCursor;
	TextView tabHot;
	View tabHotCursor;
	TextView tabTalent;
	View tabTalentCursor;
	ImageView followButton;

	/**
	 * Values sent as the "sort" request parameter, in the form field,direction. currentSort starts
	 * as the newest-first value to match the first loadVideos call.
	 */
	String sortNew = "createTime,desc";
	String sortHot = "praisedNumTotal,desc";
	String currentSort = sortNew;
	int pageSize = 10;
	/**
	 * Last video page requested. loadVideos pre-increments it, so -1 makes the first request ask
	 * for page 0; each video tab switch resets it to -1.
	 */
	int videoPage = -1;
	boolean loadingVideo = false;
	VideoListAdapter2 videoAdapter;
	ListViewInScrollView videoListView;
	LoadingFooterView videoFooter;

	boolean reachedTalentEnd = false;
	boolean loadingTalent = false;
	/**
	 * Set once the talents tab has triggered its first load, so later visits to that tab reuse the
	 * rows already in the list.
	 */
	boolean talentLoaded = false;
	ListViewInScrollView talentListView;
	TalentListAdapter talentAdapter;
	/**
	 * Last talent page requested; like videoPage, -1 makes the first request ask for page 0.
	 */
	int talentPage = -1;
	int talentPageSize = 10;

	String talentSort = "videoAuthor.praisedNumTotal,desc";
	LoadingFooterView talentFooter;
	boolean reachedVideoEnd = false;

	Game game;

	ListViewInScrollView listView;

	ScrollView scrollContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		Intent intent = getIntent();
		// Missing extra gives id 0. It must be read before bindTabs and loadVideos, because both
		// use gameId for the follow lookup and for the request URLs.
		gameId = intent.getIntExtra("gameid", 0);
		bindTabs();
		bindViews();
		loadVideos();
	}

	private void bindViews() {
		backgroundImage = (ImageView) this
				.findViewById(R.id.game_iv_gamebackimg);

		findViewById(R.id.game_tv_back).setOnClickListener(
				new GameBackClickListener(GameActivity.this));

		gameName = (TextView) findViewById(R.id.game_tv_gamename);
		starScore = (TextView) findViewById(R.id.game_tv_startip);
		typeContent = (TextView) findViewById(R.id.game_tv_typecontent);
		sizeContent = (TextView) findViewById(R.id.game_tv_sizecontent);
		followContent = (TextView) findViewById(R.id.game_tv_guanzucontent);

		logo = (RoundedImageView) this.findViewById(R.id.game_ri_gamelogo);
		View downloadButton = this.findViewById(R.id.game_iv_download);

		// The download button stays visible only while isDownloadEnabled is true. onClick checks
		// the same condition again before starting a download.
		if (FollowRequests.isDownloadEnabled(this)) {
			downloadButton.setOnClickListener(this);
		} else {
			downloadButton.setVisibility(View.GONE);
		}

		logo.setOnLongClickListener(new GameLongClickListener(GameActivity.this));

		ratingBar = (RatingBar) this.findViewById(R.id.game_rb_star);

		// The request is asynchronous, so game can still be null when the download button is
		// clicked; onClick checks for that.
		ApiClient.get(ApiClient.baseUrl + "front/games/" + gameId,
				new GameInfoResponseHandler(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The ImageView is cleared before recycle so it never tries to draw a recycled bitmap.
		if (background != null && !background.isRecycled()) {
			backgroundImage.setImageBitmap(null);
			background.recycle();
			Log.e("onDestroy", "recycle");
		}
		Log.e("test", "2——onDestroy");
	}

	private void bindTabs() {
		scrollContent = (ScrollView) this.findViewById(R.id.game_sv_content);

		tabNew = (TextView) findViewById(R.id.game_tv_tabnew);
		tabHot = (TextView) findViewById(R.id.game_tv_tabhot);
		tabTalent = (TextView) findViewById(R.id.game_tv_tabtalent);

		tabNew.setOnClickListener(this);
		tabHot.setOnClickListener(this);
		tabTalent.setOnClickListener(this);

		tabNewCursor = findViewById(R.id.game_tv_tabnewcursor);
		tabHotCursor = findViewById(R.id.game_tv_tabhotcursor);
		tabTalentCursor = findViewById(R.id.game_tv_tabtalentcursor);

		followButton = (ImageView) findViewById(R.id.gz_btnimg);
		followButton.setOnClickListener(this);
		// Followed games get the delete icon and tag 1. Otherwise the tag is left unset, and
		// onClick reads it with a default of 0, which means not followed.
		if (FollowCache.isGameFollowed(gameId)) {
			followButton.setImageResource(R.drawable.gz_delete);
			followButton.setTag(1);
		}

		videoListView = (ListViewInScrollView) findViewById(R.id.game_lv_video);
		videoListView.setScrollContent(scrollContent);
		videoFooter = new LoadingFooterView(this);
		videoAdapter = new VideoListAdapter2(this, new ArrayList<>());
		// The footer is added before setAdapter, which older platform versions require for
		// ListView footers.
		videoListView.addFooterView(videoFooter);
		videoListView.setAdapter(videoAdapter);
		videoListView.setOnScrollListener(new LoadMoreScrollListener(GameActivity.this));
		videoListView.setOnItemClickListener(new GameItemClickListener(GameActivity.this));
		// The talent list mirrors the video list setup, with its own footer, adapter and scroll
		// and click listeners, on the same scroll container.
		talentListView = (ListViewInScrollView) findViewById(R.id.game_lv_talent);
		talentListView.setScrollContent(scrollContent);
		talentFooter = new LoadingFooterView(this);
		talentAdapter = new TalentListAdapter(this, new ArrayList<>());
		talentListView.addFooterView(talentFooter);
		talentListView.setAdapter(talentAdapter);
		talentListView.setOnScrollListener(new GameScrollListener(GameActivity.this));
		talentListView.setOnItemClickListener(new GameTalentClickListener(GameActivity.this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.game_iv_download: {
			// A null game, null URL or blank URL shows a toast and starts nothing. The enabled
			// check is repeated before the download begins.
			if (game == null || game.getUrl() == null
					|| game.getUrl().trim().equals("")) {
				ToastUtils.showToastSecondary("对不起，该游戏暂不支持下载");
				break;
			}
			if (FollowRequests.isDownloadEnabled(this)) {
				ApkDownloader.getInstance(this).startDownload(game.getUrl(),
						game.getName(), game.getLogo());
			}
			break;
		}
		case R.id.game_tv_tabnew:
			selectNewTab();
			break;
		case R.id.game_tv_tabhot:
			selectHotTab();
			break;
		case R.id.game_tv_tabtalent:
			selectTalentTab();
			break;
		case R.id.gz_btnimg: {
			// tag 1 means the game is already followed
			int tag = ConvertUtils.objectToInt(followButton.getTag(), 0);
			// Tags other than 0 and 1 fall out of the switch and do nothing.
			switch (tag) {
			case 0:
				FollowRequests.followGame(gameId,
						SharedPrefs.getUserId(this), this,
						new GameFollowCallback(GameActivity.this));
				break;
			case 1:
				FollowRequests.unfollowGame(gameId,
						SharedPrefs.getUserId(this), this,
						new GameUnfollowCallback(GameActivity.this));
				break;
			}
			break;
		}
		}
	}

	private void selectNewTab() {
		// Clicking the tab that is already selected does nothing. Otherwise the method restyles
		// the tabs and shows the video list. It then resets paging to -1 with the newest-first
		// sort, empties the adapter, clears the end flag, and calls loadVideos, so the request
		// asks for page=0, size=10, sort=createTime,desc.
		if (currentTabId != R.id.game_tv_tabnew) {
			currentTabId = R.id.game_tv_tabnew;
			loadingVideo = true;
			tabNew.setTextColor(getResources().getColor(R.color.activity_tab_select));
			tabNewCursor.setVisibility(View.VISIBLE);
			tabHot.setTextColor(getResources().getColor(R.color.activity_tab_normal));
			tabHotCursor.setVisibility(View.GONE);
			tabTalent.setTextColor(getResources().getColor(R.color.activity_tab_normal));
			tabTalentCursor.setVisibility(View.GONE);

			videoListView.setVisibility(View.VISIBLE);
			talentListView.setVisibility(View.GONE);

			videoPage = -1;
			currentSort = sortNew;
			videoFooter.showLoading();
			videoAdapter.clearVideos();
			videoAdapter.notifyDataSetChanged();
			reachedVideoEnd = false;
			loadingVideo = false;
			loadVideos();
		}
	}

	private void selectHotTab() {
		// Same reset as the "new" tab, but with the most-praised sort, so the first request sends
		// sort=praisedNumTotal,desc for page 0.
		if (currentTabId != R.id.game_tv_tabhot) {
			currentTabId = R.id.game_tv_tabhot;
			loadingVideo = true;
			tabNew.setTextColor(getResources().getColor(R.color.activity_tab_normal));
			tabNewCursor.setVisibility(View.GONE);
			tabHot.setTextColor(getResources().getColor(R.color.activity_tab_select));
			tabHotCursor.setVisibility(View.VISIBLE);
			tabTalent.setTextColor(getResources().getColor(R.color.activity_tab_normal));
			tabTalentCursor.setVisibility(View.GONE);

			videoListView.setVisibility(View.VISIBLE);
			talentListView.setVisibility(View.GONE);

			videoPage = -1;
			currentSort = sortHot;
			videoFooter.showLoading();
			videoAdapter.clearVideos();
			videoAdapter.notifyDataSetChanged();
			reachedVideoEnd = false;
			loadingVideo = false;
			loadVideos();
		}
	}

	private void selectTalentTab() {
		// This tab does not reset talent paging or rows. Switching away and back shows the same
		// list, and only the first visit calls loadTalents.
		if (currentTabId != R.id.game_tv_tabtalent) {
			currentTabId = R.id.game_tv_tabtalent;
			loadingTalent = true;
			tabNew.setTextColor(getResources().getColor(R.color.activity_tab_normal));
			tabNewCursor.setVisibility(View.GONE);
			tabHot.setTextColor(getResources().getColor(R.color.activity_tab_normal));
			tabHotCursor.setVisibility(View.GONE);
			tabTalent.setTextColor(getResources().getColor(R.color.activity_tab_select));
			tabTalentCursor.setVisibility(View.VISIBLE);

			videoListView.setVisibility(View.GONE);
			talentListView.setVisibility(View.VISIBLE);
			// talents are loaded only the first time the tab is opened
			if (!talentLoaded) {
				talentLoaded = true;
				loadTalents();
			}
		}
	}

	/**
	 * Pre-increments the page before sending it. For example, with videoPage at 2 the request
	 * carries page=3, size=10 and the current sort, to front/videos/games/{gameId}.
	 */
	final void loadVideos() {
		RequestParams params = new RequestParams();
		params.add("page", ++videoPage + "");
		params.add("size", pageSize + "");
		params.add("sort", currentSort);
		ApiClient.getWithParams(ApiClient.baseUrl + "front/videos/games/"
				+ gameId, params, new GameVideoResponseHandler(this));
	}

	/**
	 * Works the same way for talents: talentPage -1 becomes page 0. The authors endpoint is always
	 * sorted by the author's total praise count.
	 */
	final void loadTalents() {
		RequestParams params = new RequestParams();
		params.add("page", ++talentPage + "");
		params.add("size", talentPageSize + "");
		params.add("sort", talentSort);
		ApiClient.getWithParams(ApiClient.baseUrl + "front/authors/games/"
				+ gameId, params, new GameAuthorResponseHandler(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the login request code re-marks the talent rows' follow labels from the follow cache
		// (clearAuthors keeps the rows). Other results pass straight through to the superclass.
		if (requestCode == loginRequestCode) {
			talentAdapter.clearAuthors();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// give the list container the full height of the visible content area
			Rect outRect = new Rect();
			getWindow().findViewById(android.R.id.content).getDrawingRect(
					outRect);
			LinearLayout listShell = (LinearLayout) findViewById(R.id.game_ll_listshell);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, outRect.height());
			listShell.setLayoutParams(lp);
		}
	}

	public class RelatedItemAdapter extends BaseAdapter {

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
			if (convertView == null) {
				convertView = LayoutInflater.from(GameActivity.this).inflate(
						R.layout.fragment_videoplay_related_item, null);
			}
			return convertView;
		}

	}

}

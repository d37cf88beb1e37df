/*
 * Profile screen with follows: the logged-in user's avatar, nickname, signature and follow counts
 * sit above a two-tab list of followed authors and games that loads from the server page by page.
 * Switching tabs resets the shared paging state and reloads from page 0. FollowScrollListener then
 * asks for later pages, and the list handlers clear loading, append items and set reachedEnd. The
 * inflated root view is kept across onCreateView calls, so setup and the first load run once per
 * fragment instance.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.EditUserInfoActivity;
import com.zenvaza.fqtvmain.activity.LoginActivity;
import com.zenvaza.fqtvmain.adapter.StickyBillboardAdapter;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.expand.stickylistheaders.StickyListHeadersListView;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.view.LoadingFooterView;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.ArrayList;

public class MyFollowFragment extends BaseFragment implements View.OnClickListener {
	LinearLayout rootView;
	LayoutInflater inflater;
	LinearLayout headView;
	TextView nicknameView, signView, editButton;
	RoundedImageView avatarView;
	/**
	 * Shared by both tabs. The list handlers set it when a page comes back short or invalid, and
	 * each tab switch clears it; while it is true, scroll stops request nothing.
	 */
	boolean reachedEnd = false;
	/**
	 * True from the moment a page request is sent until its handler answers, so another scroll
	 * stop can't send an overlapping request.
	 */
	boolean loading = false;
	/**
	 * Index of the last author page requested. It starts at -1 because loadFollowedAuthors
	 * pre-increments, so the first request sends page 0.
	 */
	int talentPage = -1;
	int talentPageSize = 10;
	/**
	 * Passed as is as the sort query parameter.
	 */
	String talentSort = "time,desc";
	TextView talentCountView;
	/**
	 * Set from the user info in bindUserInfo, then lowered by FollowCountListener2 on each
	 * unfollow, never below 0.
	 */
	int followedAuthorCount = 0;
	
	/**
	 * Index of the last game page requested. -1 makes the first request send page 0.
	 */
	int gamePage = -1;
	int gamePageSize = 10;
	String gameSort = "time,desc";
	TextView gameCountView;
	int followedGameCount = 0;
	
    LinearLayout tabView;
    RelativeLayout talentTab, gameTab;
    View talentCursor, gameCursor;

	StickyListHeadersListView listView;
	LoadingFooterView footerView;
	/**
	 * Holds both lists. Its mode (1 for authors, 2 for games) decides which list shows and which
	 * loader FollowScrollListener calls.
	 */
	StickyBillboardAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Views are built and data loaded only on the first call; later calls return the same
		// rootView with its loaded lists.
		if (rootView == null) {
			rootView = (LinearLayout) inflater.inflate(
					R.layout.fragment_home_my_new, container, false);
			// initViews must run before the two calls below, which use the views, footer and
			// adapter it creates.
			this.initViews();
			this.loadUserInfo();
			showTalentTab();
		}

		// A reused rootView may still sit in its earlier container, and adding a view that has a
		// parent throws IllegalStateException, so it is detached first.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}
	private void initViews() {
		listView = (StickyListHeadersListView) rootView
				.findViewById(R.id.pinnedListView);

		inflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent, so these views start detached. tabView is handed to the
		// adapter below.
		headView = (LinearLayout) inflater.inflate(
				R.layout.fragment_home_my_head, null);
		footerView = new LoadingFooterView(getActivity());

		avatarView = (RoundedImageView) headView
				.findViewById(R.id.my_rv_headimg);
		nicknameView = (TextView) headView.findViewById(R.id.my_tv_nickname);
		signView = (TextView) headView.findViewById(R.id.my_tv_sign);
		editButton = (TextView) headView.findViewById(R.id.my_tv_editbtn);
		editButton.setOnClickListener(this);

		tabView = (LinearLayout) inflater.inflate(R.layout.tabview_to_my, null);
		talentTab = (RelativeLayout) tabView
				.findViewById(R.id.my_rl_tabtalentshell);
		talentTab.setOnClickListener(this);
		talentCursor = tabView
				.findViewById(R.id.my_tv_tabtalentcursor);
		gameTab = (RelativeLayout) tabView
				.findViewById(R.id.my_rl_tabgameshell);
		gameTab.setOnClickListener(this);
		gameCursor = tabView
				.findViewById(R.id.my_tv_tabgamecursor);
		talentCountView = (TextView) tabView
				.findViewById(R.id.my_tv_tabtalentcount);
		gameCountView = (TextView) tabView
				.findViewById(R.id.my_tv_tabgamecount);
		// The adapter starts with two empty lists, which the list handlers fill through addAuthors
		// and addGames. FollowCountListener2 receives its unfollow events.
		adapter = new StickyBillboardAdapter(getActivity(), tabView,
				new ArrayList<>(),
				new ArrayList<>(),
				new FollowCountListener2(this));
		
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new FollowScrollListener(this));
		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	public void loadUserInfo() {
		// A stored user id of 0 means nobody is logged in, so the login screen opens with request
		// code 1 and nothing is loaded.
		if (SharedPrefs.getUserId(getActivity()) != 0) {
			ResponseUser user = GsonHolder.getGson().fromJson(
					SharedPrefs.getUserInfo(getActivity()), ResponseUser.class);
			// The cached user JSON is shown at once, and the follow/count request below then
			// fetches fresh numbers, which UserInfoRefreshHandler saves and binds.
			if (user.getStatus() == 1 && user.getData() != null
					&& user.getData().getUser().getId() != 0) {
				bindUserInfo(user.getData());
				ApiClient
						.get(ApiClient.baseUrl + "front/users/"
								+ SharedPrefs.getUserId(getActivity())
								+ "/follow/count", new UserInfoRefreshHandler(
								this));
			} else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivityForResult(intent, 1);
			}
		} else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivityForResult(intent, 1);
		}
	}

	void bindUserInfo(ResponseUser.UserInfo info) {
		FQTVApplication.getInstance().displaySmallImage(
				info.getUser().getPhoto(), avatarView);
		nicknameView.setText(info.getUser().getNickName());
		signView.setText(info.getUser().getPersonalitySignature());

		// Server counts replace any local adjustments that FollowCountListener2 made since the
		// last bind.
		followedAuthorCount = info.getFollowedAuthorNum();
		followedGameCount = info.getFollowedGameNum();
		talentCountView.setText(followedAuthorCount + "");
		gameCountView.setText(followedGameCount + "");
	}

	public void showTalentTab() {
		talentCursor.setVisibility(View.VISIBLE);
		gameCursor.setVisibility(View.INVISIBLE);
		// Both flags are shared with the games tab, so they are cleared before reloading.
		// Otherwise a finished or busy games list would block this tab.
		loading = false;
		reachedEnd = false;
		// Page -1 restarts paging, because loadFollowedAuthors raises it to 0 before sending.
		talentPage = -1;
		footerView.showLoading();
		// Mode 1 makes FollowScrollListener call loadFollowedAuthors for later pages.
		adapter.setMode(1);
		loadFollowedAuthors();
	}

	private void showGameTab() {
		talentCursor.setVisibility(View.INVISIBLE);
		gameCursor.setVisibility(View.VISIBLE);
		// The same two flags gate the games tab, so they are reset here too.
		loading = false;
		reachedEnd = false;
		// -1 restarts paging, so loadFollowedGames sends page 0 first.
		gamePage = -1;
		footerView.showLoading();
		// Mode 2 makes FollowScrollListener load games on later scroll stops.
		adapter.setMode(2);
		loadFollowedGames();
	}

	final void loadFollowedAuthors() {
		// Set before sending, so scroll stops are ignored until FollowedAuthorListHandler clears
		// it.
		loading = true;

		RequestParams params = new RequestParams();
		// Pre-increment: from -1 the requests send page 0, then 1, 2 and so on. The failure
		// handler decrements, so a failed page is asked for again.
		params.add("page", (++talentPage) + "");
		params.add("size", talentPageSize + "");
		params.add("sort", talentSort);

		// The stored user's list, for id 0 when nobody is logged in
		int userId = SharedPrefs.getUserId(getActivity());
		ApiClient.getWithParams(ApiClient.baseUrl + "front/users/"
				+ userId + "/authors/follow", params,
				new FollowedAuthorListHandler(this));
	}
	
	final void loadFollowedGames() {
		// Blocks further scroll triggers until FollowedGameListHandler clears it.
		loading = true;

		RequestParams params = new RequestParams();
		// From -1 this sends page 0, then 1, 2 and so on. A failure decrements it again.
		params.add("page", (++gamePage) + "");
		params.add("size", gamePageSize + "");
		params.add("sort", gameSort);

		int userId = SharedPrefs.getUserId(getActivity());
		ApiClient.getWithParams(ApiClient.baseUrl + "front/users/"
				+ userId + "/games/follow", params,
				new FollowedGameListHandler(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.e("test", "1——onResume");

	}

	@Override
	public void onPause() {
		super.onPause();
		Log.e("test", "1——onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.e("test", "1——onStop");
	} 

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.e("test", "1——onDestroy");
	}

	@Override
	public void onVisibleChanged(int visible) {
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_rl_tabtalentshell: 
			showTalentTab();
			break;
		case R.id.my_rl_tabgameshell: 
			showGameTab();
			break;
		case R.id.my_tv_editbtn:
            Intent intent = new Intent(getActivity(), EditUserInfoActivity.class);
            // The activity starts the editor with request code 2, so the result goes to the
            // activity and not to this fragment; login uses code 1.
            getActivity().startActivityForResult(intent, 2);
			break;
		}
	}

}

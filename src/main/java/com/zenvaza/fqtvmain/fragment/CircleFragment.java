/*
 * Shows a paged feed of circle videos for the signed-in user, split into an author tab and a game
 * tab. initView builds the views once, and loadVideos asks ApiClient for the next page.
 * CircleVideoResponseHandler then appends the results and sets the end and empty states.
 * CircleScrollListener calls loadVideos again at the list bottom while loading and endReached are
 * both false. Tab clicks, the refresh button and onVisibleChanged restart from the first page
 * through reloadVideos, and these helpers read and write the package-private fields directly.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.HomeActivity;
import com.zenvaza.fqtvmain.activity.SettingActivity;
import com.zenvaza.fqtvmain.adapter.CircleFeedAdapter;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.util.ResourceUtils;
import com.zenvaza.fqtvmain.view.ImageListTop;
import com.zenvaza.fqtvmain.view.LoadingFooterView;
import com.umeng.socialize.controller.UMSocialService;

/**
 * 圈子片段
 *
 */
public class CircleFragment extends BaseFragment implements View.OnClickListener{
	LinearLayout rootView = null;
	/**
	 * Index of the last page requested. -1 means none yet, so the first loadVideos asks for page
	 * 0.
	 */
	int page=-1;
	/**
	 * Page size sent to the server. A reply shorter than this marks the end of the feed.
	 */
	int pageSize=10;
	/**
	 * True while a request is in flight. The scroll listener starts no other request until the
	 * response handler clears it.
	 */
	boolean loading=false;
	boolean endReached=false;
	final String authorType="author";
	final String gameType="game";
	/**
	 * Path segment of the feed URL. It only ever holds one of the two constants above, and the tab
	 * handlers compare against those constants.
	 */
	String currentType=authorType;
	RelativeLayout talentTab;
	RelativeLayout gameTab;
	TextView authorTabLabel;
	TextView gameTabLabel;
	View authorTabCursor;
	View gameTabCursor;
	TextView settingButton;
	private ListView videoList;
	CircleFeedAdapter videoAdapter;
	LoadingFooterView loadMoreFooter;
	ImageListTop toTopButton;
	View tipMask;
	final UMSocialService shareService = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.umeng.share");
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		initView(inflater, container, savedInstanceState);
		return rootView;
	}

	private View followButton;
	private View refreshButton;
	private void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The views are built and the first page requested only once. Later onCreateView calls
		// reuse the cached rootView and the list it has already loaded.
		if (rootView == null) {
			rootView = (LinearLayout) inflater.inflate(R.layout.fragment_circle, container, false);
			toTopButton= (ImageListTop) rootView.findViewById(R.id.list_to_top);
			settingButton = (TextView) rootView.findViewById(R.id.circle_tv_setting);
			tipMask=rootView.findViewById(R.id.circle_ll_tipmask);
			followButton=rootView.findViewById(R.id.circle_tv_gofollow);
			refreshButton=rootView.findViewById(R.id.circle_tv_refresh);
			videoList=(ListView)rootView.findViewById(R.id.circle_lv_video);
			loadMoreFooter=new LoadingFooterView(getActivity());
			
			videoList.addFooterView(loadMoreFooter);
			videoAdapter=new CircleFeedAdapter(getActivity(), shareService);
			videoList.setAdapter(videoAdapter);
			talentTab = (RelativeLayout) rootView.findViewById(R.id.circle_rl_talent);
			gameTab = (RelativeLayout) rootView.findViewById(R.id.circle_rl_game);
			authorTabLabel = (TextView) rootView.findViewById(R.id.circle_tv_authortabnew);
			gameTabLabel = (TextView) rootView.findViewById(R.id.circle_tv_gametabhot);
			authorTabCursor=rootView.findViewById(R.id.circle_tv_authortabnewcursor);
			gameTabCursor = rootView.findViewById(R.id.circle_tv_gametabhotcursor);
			bindListeners();
			
			loadVideos();
			
		}

		// A reused rootView may still be attached to its previous container. Detaching it lets
		// onCreateView return it again without Android rejecting a child that already has a
		// parent.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}		
	}

	private void bindListeners() {
		talentTab.setOnClickListener(this);
		gameTab.setOnClickListener(this);
		settingButton.setOnClickListener(this);
		toTopButton.setOnClickListener(this);
		followButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		videoList.setOnScrollListener(new CircleScrollListener(this));
		videoList.setOnItemClickListener(new CircleItemClickListener(this));
	}

	/**
	 * Advances page before the request, e.g. from -1 to 0 on the first call. On failure the
	 * handler steps it back, so the same page is asked for again.
	 */
	final void loadVideos(){
		page++;
		loading=true;
		ApiClient.get(ApiClient.baseUrl+"front/videos/moments/users/"+SharedPrefs.getUserId(getActivity())+"/"+currentType+"?startTime=0&endTime=2000000000000&sort=createTime,desc&page="+page+"&size="+pageSize, new CircleVideoResponseHandler(this));
	}
	
	/**
	 * Resets page to -1, clears the list and hides the empty tip, then loads page 0 of the current
	 * tab.
	 */
	private void reloadVideos(){
		page=-1;
		endReached=false;
		loading=false;
		loadMoreFooter.showLoading();
		videoAdapter.clearVideos();
		videoAdapter.notifyDataSetChanged();
		tipMask.setVisibility(View.GONE);
		loadMoreFooter.setVisibility(View.VISIBLE);
		loadVideos();
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.list_to_top:
			videoList.smoothScrollToPosition(0);
			break;
		case R.id.circle_tv_setting:
			Intent intent=new Intent(getActivity(), SettingActivity.class);
			getActivity().startActivity(intent);
			break;
		case R.id.circle_rl_talent:
			// Acts only when switching from the other tab: it restyles both labels and cursors and
			// then reloads. A click on the tab already shown does nothing.
			if(currentType!=authorType){
				currentType=authorType;
				authorTabLabel.setTextColor(ResourceUtils.getColor(getActivity(), R.color.activity_tab_select));
				gameTabLabel.setTextColor(ResourceUtils.getColor(getActivity(), R.color.activity_tab_normal));
				authorTabCursor.setVisibility(View.VISIBLE);
				gameTabCursor.setVisibility(View.GONE);
				reloadVideos();
			}
			break;
		case R.id.circle_rl_game:
			if(currentType!=gameType){
				currentType=gameType;
				authorTabLabel.setTextColor(ResourceUtils.getColor(getActivity(), R.color.activity_tab_normal));
				gameTabLabel.setTextColor(ResourceUtils.getColor(getActivity(), R.color.activity_tab_select));
				authorTabCursor.setVisibility(View.GONE);
				gameTabCursor.setVisibility(View.VISIBLE);
				reloadVideos();
			}
			break;
		case R.id.circle_tv_gofollow:
			// Opens the billboard with 1 from the author tab and 2 from the game tab.
			if(currentType==authorType){
				((HomeActivity)getActivity()).openBillboard(1);
			}else
				((HomeActivity)getActivity()).openBillboard(2);
			break;
		case R.id.circle_tv_refresh:
			reloadVideos();
			break;
			
		}
	}

	@Override
	public void onVisibleChanged(int visible) {
		// Reloads once each time the stored flag is set, then clears the flag so later visibility
		// changes do not reload.
		if(SharedPrefs.getCircleRefreshEnable(getActivity())){
			reloadVideos();
			SharedPrefs.setCircleRefreshEnable(getActivity(), false);
		}
	}
	
}

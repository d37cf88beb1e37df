/*
 * Builds the home page: a list of topic videos under a header. The header holds a looping banner
 * pager with dot indicators and a title, a horizontal hot-game list and a two-row author grid.
 * Each onCreateView shows the loading dialog and requests the home data, and HomeResponseHandler
 * fills the banners, topics, games and authors, calling back into selectBanner and bindAuthors.
 * Banner images use this fragment as their click listener, and onClick opens a web page, topic,
 * author, game, video or APK download according to the banner's topic type. Small listener classes
 * share the package-private fields.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.ChoiceActivity;
import com.zenvaza.fqtvmain.activity.GameActivity;
import com.zenvaza.fqtvmain.activity.TalentActivity;
import com.zenvaza.fqtvmain.activity.VideoPlayActivity;
import com.zenvaza.fqtvmain.activity.WebActivity;
import com.zenvaza.fqtvmain.adapter.HomeVideoAdapter;
import com.zenvaza.fqtvmain.adapter.TalentGridAdapter;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.model.Banner;
import com.zenvaza.fqtvmain.model.Topics;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.update.ApkDownloader;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.util.ResourceUtils;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.view.HorizontalListView;
import com.zenvaza.fqtvmain.view.ImageListTop;
import com.zenvaza.fqtvmain.view.LoadingFooterView;
import com.zenvaza.fqtvmain.view.LoopViewPager;
import com.stay.pull.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 首页片段
 * 
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

	private LinearLayout rootView;
	PullToRefreshListView refreshList;
	ImageListTop toTopButton;
	TextView settingButton;
	LinearLayout headLayout;
	LinearLayout headView;
	HorizontalListView talentList;
	HorizontalListView gameList;
	LoopViewPager bannerPager;
	LinearLayout dotContainer;
	/**
	 * Parallel lists indexed by banner position: bannerViews feeds the pager and dotViews the
	 * indicator row. Both are rebuilt on each successful load.
	 */
	List<View> bannerViews = new ArrayList<View>();
	List<ImageView> dotViews = new ArrayList<ImageView>();
	LoadingFooterView loadMoreFooter;
	List<Banner> banners;
	List<Topics> topics;
	HomeVideoAdapter newVideoAdapter;
	Gson gson = new Gson();
	TextView bannerTitle;
	/**
	 * Index of the dot now marked as selected. selectBanner unmarks it before marking the new one.
	 */
	int currentBanner;
	boolean loading = false;
	/**
	 * Paging position, which HomeRefreshListener resets to 0 on pull to refresh.
	 */
	int page = 0;
	int pageSize = 10;
	String sortField = "createTime";
	String sortOrder = "desc";
	float startX;
	float startY;
	float endX;
	float endY;
	boolean directionDecided = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Unlike the view setup, the dialog and the data request run on every onCreateView, so
		// returning to the page fetches the home data again.
		initView(inflater, container, savedInstanceState);
		showDialog();
		loadHomeData();
		return rootView;
	}

	private LinearLayout initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view tree is built once. createHeadView must run before bindListeners because it
		// creates bannerPager, gameList and headLayout, which bindListeners then uses.
		if (rootView == null) {

			rootView = (LinearLayout) inflater.inflate(R.layout.fragment_home,
					container, false);
			refreshList = (PullToRefreshListView) rootView
					.findViewById(R.id.home_lv_newvideo);
			toTopButton = (ImageListTop) rootView.findViewById(R.id.list_to_top);
			loadMoreFooter = new LoadingFooterView(getActivity());
			headView = createHeadView(inflater, container);
			settingButton = (TextView) rootView.findViewById(R.id.my_tv_setting);
			bindListeners();
			setupListAdapter(inflater, container, savedInstanceState);

		}
		// A reused rootView may still be attached to its old container and must be detached before
		// onCreateView returns it.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	private void bindListeners() {
		refreshList.setOnRefreshListener(new HomeRefreshListener(this));
		toTopButton.setOnClickListener(new ScrollToTopClickListener(this));
		// A View holds a single click listener, so the SettingClickListener set on the next line
		// is the one that handles clicks.
		settingButton.setOnClickListener(this);
		settingButton.setOnClickListener(new SettingClickListener(this));
		refreshList.getRefreshableView().setOnItemClickListener(new VideoItemClickListener(
				this));
		refreshList.setOnScrollListener(new CommentScrollListener(this));
		bannerPager.setOnPageChangeListener(new BannerPageChangeListener());
		bannerPager.setOnTouchListener(new ViewPagerTouchListener(this));
		gameList.setOnItemClickListener(new GameItemClickListener(this));
		headLayout.findViewById(R.id.home_tv_game_more).setOnClickListener(new GameMoreClickListener(this));
		headLayout.findViewById(R.id.home_tv_talent_more).setOnClickListener(new TalentMoreClickListener(this));
	}

	private void setupListAdapter(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The header and footer are added before setAdapter, the order that ListView on older
		// Android requires.
		refreshList.getRefreshableView().addHeaderView(headView);
		refreshList.getRefreshableView().addFooterView(loadMoreFooter);
		newVideoAdapter = new HomeVideoAdapter(getActivity());
		refreshList.getRefreshableView().setAdapter(newVideoAdapter);
		
	}

	private LinearLayout createHeadView(LayoutInflater inflater,
			ViewGroup container) {
		// Inflated without a parent because it becomes a list header, not a child of container.
		headLayout = (LinearLayout) inflater.inflate(R.layout.fragment_home_head,
				null);
		LinearLayout focusParentLayout = (LinearLayout) headLayout
				.findViewById(R.id.head_ll_focus);
		dotContainer = (LinearLayout) headLayout
				.findViewById(R.id.head_ll_cursor);
		bannerTitle = (TextView) headLayout
				.findViewById(R.id.head_tv_focustitle);
		bannerPager = new LoopViewPager(getActivity());
		bannerPager.setBackgroundColor(Color.WHITE);
		// The banner is half as high as the screen is wide. For example, a width of 720 px gives
		// 720x360, the size of the default banner image.
		int height = getScreenWidth() / 2;
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getScreenWidth(), height);
		bannerPager.setLayoutParams(layoutParams);
		focusParentLayout.addView(bannerPager);
		gameList = (HorizontalListView) headLayout
				.findViewById(R.id.home_hl_hotgame);
		
		return headLayout;
	}

	/**
	 * HomeResponseHandler handles the reply, ending the refresh and, on success, dismissing the
	 * dialog.
	 */
	final void loadHomeData(){
		ApiClient.get(ApiClient.baseUrl+"front/home/100080001",new HomeResponseHandler(this));
	}
	
	/**
	 * Sizes the grid so that all authors fit in two rows and it is exactly as wide as its columns.
	 * col is the author count halved and rounded up: 5 authors give 3 columns, 3*itemWidth wide
	 * and 2*itemHeight high.
	 */
	void bindAuthors(List<Author> authors) {
		GridView gridView = (GridView) headLayout
				.findViewById(R.id.home_gv_talent);
		float itemWidth = ResourceUtils.getDimensionPixelSize(getActivity(),
				R.dimen.activity_home_talent_gridviewitemwidth);
		int itemHeight = ResourceUtils.getDimensionPixelSize(getActivity(),
				R.dimen.activity_home_talent_gridviewitemheight);
		int col = (int) Math.ceil(authors.size() / 2.0);
		LayoutParams params = new LayoutParams((int) (col * itemWidth),
				itemHeight * 2);
		gridView.setLayoutParams(params);
		gridView.setColumnWidth((int) itemWidth);
		gridView.setNumColumns(col);
		gridView.setAdapter(new TalentGridAdapter(getActivity(), authors));
		gridView.setOnItemClickListener(new AuthorItemClickListener(this));
	}
	
	/**
	 * Fills its pager page and crops the image to cover it.
	 */
	final ImageView createBannerImageView(){
		ImageView newImageView = new ImageView(getActivity());
		newImageView.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		newImageView.setScaleType(ScaleType.CENTER_CROP);
		return newImageView;
	}
	
	/**
	 * Moves the selected dot from currentBanner to position, shows that banner's title and puts an
	 * icon before it by topic type. Types 100100000 and 100100005 share the link icon, and a type
	 * not listed keeps the previous icon.
	 */
	void selectBanner(int position) {
		dotViews.get(currentBanner).setBackgroundResource(R.drawable.dot_none);
		dotViews.get(position).setBackgroundResource(R.drawable.dot_selected);
		currentBanner = position;
		bannerTitle.setText(banners.get(position).getTitle());
		Drawable drawable;

		switch (banners.get(position).getTopicType()) {

		case 100100000:
			drawable = FQTVApplication.getInstance().getResources()
					.getDrawable(R.drawable.banner_link);
			bannerTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
					null, null);
			break;
		case 100100001:
			drawable = FQTVApplication.getInstance().getResources()
					.getDrawable(R.drawable.banner_special);
			bannerTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
					null, null);
			break;
		case 100100002:
			drawable = FQTVApplication.getInstance().getResources()
					.getDrawable(R.drawable.banner_video);
			bannerTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
					null, null);
			break;
		case 100100003:
			drawable = FQTVApplication.getInstance().getResources()
					.getDrawable(R.drawable.banner_people);
			bannerTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
					null, null);
			break;
		case 100100004:
			drawable = FQTVApplication.getInstance().getResources()
					.getDrawable(R.drawable.banner_game);
			bannerTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
					null, null);
			break;
		case 100100005:
			drawable = FQTVApplication.getInstance().getResources()
					.getDrawable(R.drawable.banner_link);
			bannerTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
					null, null);
			break;

		}
	}
	
	@Override
	public void onClick(View source) {
		// The tag is the banner index set in HomeResponseHandler, and 100 is the fallback given to
		// objectToInt. Any index at or beyond banners.size() ends the click with no action.
		int tag=ConvertUtils.objectToInt(source.getTag(), 100);
		if(tag>=banners.size()) return;
		Banner banner=banners.get(tag);
		Intent intent = null;
		switch (banner.getTopicType()) {
		// Each type opens its own screen. Most pass relationId converted to int with 0 as the
		// fallback, while this type passes the link URL.
		case 100100000:
			intent = new Intent(getActivity(), WebActivity.class);
			intent.putExtra("url", banner.getLinkUrl());
			getActivity().startActivity(intent);
			break;
		case 100100001:
			intent = new Intent(getActivity(), ChoiceActivity.class);
			intent.putExtra("topicId",
					ConvertUtils.objectToInt(banner.getRelationId(), 0));
			intent.putExtra("title", banner.getTitle());
			getActivity().startActivity(intent);
			break;

		case 100100003:
			intent = new Intent(getActivity(), TalentActivity.class);
			intent.putExtra("authorsId",
					ConvertUtils.objectToInt(banner.getRelationId(), 0));
			getActivity().startActivity(intent);
			break;
		case 100100004:
			intent = new Intent(getActivity(), GameActivity.class);
			intent.putExtra("gameid",
					ConvertUtils.objectToInt(banner.getRelationId(), 0));
			getActivity().startActivity(intent);

			break;
		case 100100005:
			// A download starts only when isDownloadEnabled returns true; a missing or empty URL
			// shows a toast instead.
			if (!FollowRequests.isDownloadEnabled(getActivity())) {
				return;
			}
			if (banner.getDownloadUrl()==null||
					banner.getDownloadUrl().equals("")) {
				ToastUtils.showToastSecondary("对不起，下载地址错误");
				return;
			}
			ApkDownloader loader = ApkDownloader.getInstance(getActivity());
			loader.startDownload(banner.getDownloadUrl(), banner.getTitle(),
					banner.getImg());
			break;
		case 100100002:
			intent = new Intent(getActivity(), VideoPlayActivity.class);
			intent.putExtra("videoid",
					ConvertUtils.objectToInt(banner.getRelationId(), 0));
			getActivity().startActivity(intent);
			break;
		default:
			break;

		}
	}

	/**
	 * Keeps the dots and title in step with the pager by passing each selected page to
	 * selectBanner.
	 */
	private class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float offset, int offsetPixels) {

		}

		@Override
		public void onPageSelected(int enter) {
			selectBanner(enter);
		}

	}
	@Override
	public void onVisibleChanged(int visible) {
		
	}
}

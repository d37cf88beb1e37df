/*
 * Video feed with two filter tabs, author and game. onCreate builds the list, the footer and a
 * CircleFeedAdapter, wires the tab clicks and the scroll and item listeners, then loads page 0 of
 * the current type. Choosing the other tab resets paging and clears the adapter before reloading,
 * while tapping the active tab does nothing. The paging state in pageIndex, loading and reachedEnd
 * is shared with the scroll listener and response handler that hold this activity.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.CircleFeedAdapter;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.view.LoadingFooterView;
import com.umeng.socialize.controller.UMSocialService;

/**
 * 圈子
 *
 */
public class CircleActivity extends BaseActivity implements View.OnClickListener {

	private ListView listView;
	LoadingFooterView footerView;
	CircleFeedAdapter videoAdapter;
	RelativeLayout talentTab;
	RelativeLayout gameTab;

	/**
	 * Starts at -1 so the increment in loadVideos makes the first request page 0; reload sets it
	 * back to -1 for the same reason.
	 */
	int pageIndex = -1;
	int pageSize = 10;
	boolean loading = false;
	boolean reachedEnd = false;

	TextView authorTabText;
	TextView gameTabText;
	View authorTabCursor;
	View gameTabCursor;

	final String authorType = "author";
	final String gameType = "game";
	String currentType = authorType;

	/**
	 * A single share service, built once with this activity and handed to the feed adapter.
	 */
	final UMSocialService socialService = com.umeng.socialize.controller.UMServiceFactory
			.getUMSocialService("com.umeng.share");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_circle);
		initViews();
		bindListeners();
		loadVideos();
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.circle_lv_video);

		// 添加底部加载栏
		footerView = new LoadingFooterView(this);
		listView.addFooterView(footerView);

		// 视频适配器
		videoAdapter = new CircleFeedAdapter(this, socialService);
		// 绑定数据到视图
		listView.setAdapter(videoAdapter);

		// 过滤菜单栏
		talentTab = (RelativeLayout) findViewById(R.id.circle_rl_talent);
		gameTab = (RelativeLayout) findViewById(R.id.circle_rl_game);

		authorTabText = (TextView) findViewById(R.id.circle_tv_authortabnew);
		gameTabText = (TextView) findViewById(R.id.circle_tv_gametabhot);
		authorTabCursor = findViewById(R.id.circle_tv_authortabnewcursor);
		gameTabCursor = findViewById(R.id.circle_tv_gametabhotcursor);
	}

	private void bindListeners() {

		// 单击事件
		talentTab.setOnClickListener(this);
		gameTab.setOnClickListener(this);

		// 滚动事件
		listView.setOnScrollListener(new CircleScrollListener(this));

		listView.setOnItemClickListener(new CircleItemClickListener(this));
	}

	/**
	 * 加载视频
	 */
	final void loadVideos() {
		pageIndex++;
		loading = true;
		ApiClient.get(ApiClient.baseUrl
				+ "front/videos/moments/users/28/" + currentType
				+ "?startTime=0&endTime=2000000000000&"
				+ "sort=createTime,desc&page=" + pageIndex + "&size="
				+ pageSize, new CircleListResponseHandler(this));
	}

	/**
	 * 重新加载视频
	 */
	private void reload() {
		pageIndex = -1;
		reachedEnd = false;
		loading = false;
		footerView.showLoading();

		// 清除已显示的数据
		videoAdapter.clearVideos();
		videoAdapter.notifyDataSetChanged();

		loadVideos();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.circle_rl_talent:
			// Comparing by identity works here because currentType only ever holds one of the two
			// final constant strings.
			if (currentType != authorType) {
				currentType = authorType;
				reload();
			}
			break;
		case R.id.circle_rl_game:
			if (currentType != gameType) {
				currentType = gameType;
				reload();
			}
			break;
		default:
			break;
		}
	}

}

/*
 * Paged video list for one topic. onCreate reads topicId and title from the intent, builds the
 * list with a loading footer and a HomeVideoAdapter, then fetches the first page. Later pages,
 * item taps and scroll-to-top are handled by listener and response-handler classes that receive
 * this activity. Those classes share its pageIndex, loading and reachedEnd fields.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.HomeVideoAdapter;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.view.ImageListTop;
import com.zenvaza.fqtvmain.view.LoadingFooterView;

/**
 * 精选视频列表
 *
 */
public class ChoiceActivity extends BaseActivity {

	ListView choiceList;
	ImageListTop topButton;
	HomeVideoAdapter choiceAdapter;
	LoadingFooterView footerView;

	int topicId = 0;
	/**
	 * Starts at -1 because loadData pre-increments it, so the first request asks for page 0 and
	 * the next one for page 1.
	 */
	int pageIndex = -1;
	int pageSize = 10;
	String title = null;

	boolean reachedEnd = false;
	boolean loading = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choicelist);

		// When the extra is missing this falls back to 0, and the request URL is then built for
		// topic 0.
		topicId = getIntent().getIntExtra("topicId", 0);
		title = getIntent().getStringExtra("title");

		initViews();
		loadData();
	}

	private void initViews() {
		TextView backButton = (TextView) findViewById(R.id.game_tv_back);
		backButton.setOnClickListener(new ChoiceBackClickListener(this));
		TextView choiceTitleText = (TextView) findViewById(R.id.choice_tv_title);
		choiceTitleText.setText((title == null ? "精选列表" : title));
		choiceList = (ListView) findViewById(R.id.choice_lv_choiceList);
		topButton = (ImageListTop) findViewById(R.id.list_to_top);
		topButton.setOnClickListener(new ChoiceScrollTopClickListener(this));

		footerView = new LoadingFooterView(this);
		choiceAdapter = new HomeVideoAdapter(this);
		// The footer is added before setAdapter, which older ListView versions require for a
		// footer to appear.
		choiceList.addFooterView(footerView);
		choiceList.setAdapter(choiceAdapter);

		// 绑定点击事件
		choiceList.setOnItemClickListener(new ChoiceItemClickListener(this));

		// 加载下一页
		choiceList.setOnScrollListener(new ChoiceScrollListener(this));
	}

	final void loadData() {
		loading = true;
		RequestParams params = new RequestParams();
		params.add("page", (++pageIndex) + "");
		params.add("size", pageSize + "");
		ApiClient.getWithParams(
				ApiClient.baseUrl + "front/videos/topics/" + topicId, params,
				new ChoiceListResponseHandler(this));
	}
}

/*
 * Searches games, authors and videos by keyword and shows them in one list: a header holds the
 * game and author rows, and the body pages through videos. Typing, the go button, and the list's
 * scroll and item clicks are handled by listener objects and by this activity's onClick. search
 * sends page 0 and showResults rebuilds the header shells and replaces the videos, while loadMore
 * asks another path for the next video page. keyword, page and reachedEnd carry paging state
 * between these calls. When there is no usable result, the header falls back to tags built from
 * cached home data, and follow buttons toggle follow state through FollowRequests.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.VideoListAdapter;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.holder.BaseHolder;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.model.HomeHead;
import com.zenvaza.fqtvmain.model.ResponseSearch;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ResourceUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.view.LineBreakLayout;
import com.zenvaza.fqtvmain.view.LoadingFooterView;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements View.OnClickListener
{

	TextView backButton;
	TextView searchButton;
	EditText searchInput;
	ListView resultList;
	LinearLayout headerLayout;
	LinearLayout gameShell;
	LinearLayout talentShell;
	LinearLayout defaultGameLayout;
	LinearLayout defaultTalentLayout;
	View clearButton;
	/**
	 * The list's footer row is hidden when there are no videos, shows "no more" after a short
	 * page, and shows loading otherwise.
	 */
	LoadingFooterView footerView;
	/**
	 * Set true by showResults when a page returns fewer than pageSize videos, and reset to false
	 * by each new search.
	 */
	boolean reachedEnd;
	boolean loading;
	/**
	 * Holds the keyword of the last search, so loadMore pages through that search rather than
	 * whatever is in the input now.
	 */
	String keyword;
	VideoListAdapter videoAdapter;
	LineBreakLayout gameTagsLayout;
	LineBreakLayout talentTagsLayout;
	/**
	 * Number of videos per request; a page with fewer than this is treated as the last one.
	 */
	int pageSize = 8;
	/**
	 * search() starts again at page 0. loadMore() increments before sending, so after page 0 the
	 * next request asks for page 1.
	 */
	int page = 0;
	private TextWatcher searchWatcher = new SearchTextWatcher(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		initViews();
		bindListeners();
		setupLists();
		// Passing null makes showResults show the default tags from cached home data before any
		// search is made.
		showResults((ResponseSearch) null);
	}

	private void initViews()
	{
		backButton = (TextView) findViewById(R.id.search_tv_back);
		searchButton = (TextView) findViewById(R.id.search_tv_go);
		searchInput = (EditText) findViewById(R.id.search_et_content);
		clearButton = findViewById(R.id.Serach_title_text_icon_cancle);
		resultList = (ListView) findViewById(R.id.search_lv_result);
		footerView = new LoadingFooterView(this);
		headerLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.search_head, null);
		gameShell = (LinearLayout) headerLayout.findViewById(R.id.search_ll_game_shell);
		talentShell = (LinearLayout) headerLayout.findViewById(R.id.search_ll_talent_shell);
	}

	private void bindListeners()
	{
		backButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		searchInput.addTextChangedListener(searchWatcher);
		searchButton.setOnClickListener(this);
		resultList.setOnItemClickListener(new SearchItemClickListener(this));
		resultList.setOnScrollListener(new SearchScrollListener(this));
	}

	private void setupLists()
	{
		// The header and footer are added before the adapter is set; the header is the inflated
		// search_head that holds both shells, so they scroll with the videos.
		resultList.addHeaderView(headerLayout);
		resultList.addFooterView(footerView);
		videoAdapter = new VideoListAdapter(this, new ArrayList<>());
		resultList.setAdapter(videoAdapter);
	}

	private void search(String keyword)
	{
		// Each search shows the loading dialog, stores the keyword for loadMore and resets paging
		// before sending q, size and page.
		showLoadingDialog();
		this.keyword = keyword;
		// 新搜索从第一页开始 a new search starts at page 0 and may page again
		page = 0;
		reachedEnd = false;
		RequestParams param = new RequestParams();
		param.put("q", this.keyword);
		param.put("size", pageSize);
		param.put("page", page);
		ApiClient.getWithParams(ApiClient.baseUrl + "front/search/100080001", param, new SearchResponseHandler(this));
	}

	void showResults(ResponseSearch responseSearch)
	{
		// Both shells are emptied first, so rows from an earlier search or the default tags never
		// remain.
		gameShell.removeAllViews();
		talentShell.removeAllViews();
		// Results are drawn only when the response is non-null, has status 1 and has at least one
		// non-empty list among games, authors and videos; every other case, including the null
		// from onCreate, goes to showDefaults.
		if (responseSearch != null && responseSearch.getStatus() == 1 && !(responseSearch.getData().getGames().size() == 0 && responseSearch.getData().getAuthors().size() == 0 && responseSearch.getData().getVideos().size() == 0))
		{
			if (responseSearch.getData().getGames().size() > 0)
			{
				for (Game game : responseSearch.getData().getGames())
				{
					LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.search_game_item, gameShell, false);
					RoundedImageView gameLogo = (RoundedImageView) item.findViewById(R.id.game_ri_gamelogo);
					TextView gameName = (TextView) item.findViewById(R.id.game_tv_gamename);
					RatingBar star = (RatingBar) item.findViewById(R.id.game_rb_star);
					TextView videocount = (TextView) item.findViewById(R.id.game_tv_videocount);
					TextView videoguanzu = (TextView) item.findViewById(R.id.game_tv_videoguanzu);
					TextView guanzu = (TextView) item.findViewById(R.id.game_tv_guanzu);
					// The label is chosen from FollowCache, and its text length later decides in
					// onClick whether a tap follows or unfollows.
					guanzu.setText(FollowCache.isGameFollowed(game.getId()) ? "取消关注" : "关注");
					// The button's tag holds the bare game id for onClick, while the row's tag
					// below holds a BaseHolder with the id and the type "game", used for
					// navigation.
					guanzu.setTag(game.getId());
					guanzu.setOnClickListener(this);
					FQTVApplication.getInstance().displayImage(game.getLogo(), gameLogo);
					gameName.setText(game.getName());
					videocount.setText(game.getVideoNum() + "部");
					videoguanzu.setText(game.getFocusNum() + "关注");
					// A null star rating shows as 0; any other value is truncated to a whole
					// number, so 3.7 becomes 3.
					star.setRating(game.getStar() != null ? game.getStar().intValue() : 0);
					item.setTag(new BaseHolder(game.getId(), "game"));
					item.setOnClickListener(this);
					gameShell.addView(item);
				}
				gameShell.setVisibility(View.VISIBLE);
			} else
				gameShell.setVisibility(View.GONE);
			if (responseSearch.getData().getAuthors().size() > 0)
			{
				for (Author talent : responseSearch.getData().getAuthors())
				{
					LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.search_talent_item, talentShell, false);
					RoundedImageView videoHeader = (RoundedImageView) item.findViewById(R.id.author_rv_videoheadimg);
					TextView videoUserName = (TextView) item.findViewById(R.id.author_tv_username);
					TextView userVideoCount = (TextView) item.findViewById(R.id.author_tv_uservideocount);
					TextView userPlayCount = (TextView) item.findViewById(R.id.author_tv_userplaycount);
					TextView userPraiseCount = (TextView) item.findViewById(R.id.author_tv_userzancount);
					TextView userGame = (TextView) item.findViewById(R.id.author_tv_gamename);
					TextView guanzu = (TextView) item.findViewById(R.id.author_tv_guanzu);

					FQTVApplication.getInstance().displayImage(talent.getPhoto(), videoHeader);
					videoUserName.setText(talent.getNickName());
					userVideoCount.setText(talent.getVideoNum() + "部");
					userPlayCount.setText(talent.getFocusedNum() + "关注");
					userPraiseCount.setText(talent.getPraisedNumTotal() + "赞");
					userGame.setText(talent.getGameTag());
					guanzu.setText(FollowCache.isAuthorFollowed(talent.getId()) ? "取消关注" : "关注");
					guanzu.setTag(talent.getId());
					guanzu.setOnClickListener(this);
					item.setTag(new BaseHolder(talent.getId(), "talent"));
					item.setOnClickListener(this);
					talentShell.addView(item);
				}
				talentShell.setVisibility(View.VISIBLE);
			} else
				talentShell.setVisibility(View.GONE);
			// With pageSize 8, a page of 0 videos hides the footer, 5 videos sets reachedEnd and
			// shows "no more", and 8 shows the loading footer and leaves reachedEnd false.
			if (responseSearch.getData().getVideos().size() == 0)
				footerView.hide();
			else if (responseSearch.getData().getVideos().size() < pageSize)
			{
				footerView.show();
				reachedEnd = true;
				footerView.showNoMore();
			} else
			{
				footerView.show();
				footerView.showLoading();
			}
			// The first page replaces the adapter's videos instead of being appended to them.
			videoAdapter.replaceVideos(responseSearch.getData().getVideos());
			videoAdapter.notifyDataSetChanged();
		} else
			showDefaults();
	}

	final void loadMore()
	{
		RequestParams param = new RequestParams();
		param.put("q", keyword);
		param.put("size", pageSize);
		// Sent to a different path from search, using the stored keyword and a separate
		// SearchLoadMoreHandler.
		param.put("page", ++page);
		ApiClient.getWithParams(ApiClient.baseUrl + "front/videos/search", param, new SearchLoadMoreHandler(this));
	}

	private void showDefaults()
	{
		// Videos, both shells and the footer are cleared before the cache is checked, so null or
		// empty cached data leaves an empty screen.
		videoAdapter.clearVideos();
		gameShell.removeAllViews();
		talentShell.removeAllViews();
		footerView.hide();
		String responseHome = SharedPrefs.getHomeData(this);
		if (responseHome == null || responseHome.equals(""))
			return;
		// The two default blocks are built only once, on the first call that has cached data, and
		// then reused; re-adding them works because removeAllViews above has detached them from
		// their old parent.
		if (defaultGameLayout == null)
		{
			defaultGameLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.search_default_head, null);
			defaultTalentLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.search_default_head, null);
			((TextView) defaultGameLayout.findViewById(R.id.search_tv_defaulttitle)).setText("热门游戏");
			((TextView) defaultTalentLayout.findViewById(R.id.search_tv_defaulttitle)).setText("热门视频");
			LineBreakLayout defaultGame = (LineBreakLayout) defaultGameLayout.findViewById(R.id.search_lb_default);
			LineBreakLayout defaultTalent = (LineBreakLayout) defaultTalentLayout.findViewById(R.id.search_lb_default);
			// The cached string is parsed as HomeHead JSON, and its games and authors become
			// tappable labels in line-wrapping layouts.
			HomeHead homeHead = GsonHolder.getGson().fromJson(responseHome, HomeHead.class);
			int padding = (int) ResourceUtils.getDimension(this, R.dimen.activity_padding_8);
			int vp = (int) ResourceUtils.getDimension(this, R.dimen.activity_padding_4);
			for (Game game : homeHead.getData().getGames())
			{
				TextView label = new TextView(this);
				label.setBackgroundResource(R.drawable.search_default_gameortalent);
				label.setPadding(padding, vp, padding, vp);
				label.setText(game.getName());
				label.setTextColor(0xff999999);
				// Labels carry the same kind of BaseHolder tag as result rows, so a tap reaches
				// the default branch of onClick and opens the game or author.
				label.setTag(new BaseHolder(game.getId(), "game"));
				label.setOnClickListener(this);
				defaultGame.addView(label);
			}
			for (Author talent : homeHead.getData().getAuthors())
			{
				TextView label = new TextView(this);
				label.setBackgroundResource(R.drawable.search_default_gameortalent);
				label.setPadding(padding, vp, padding, vp);
				label.setText(talent.getNickName());
				label.setTextColor(0xff999999);
				label.setTag(new BaseHolder(talent.getId(), "talent"));
				label.setOnClickListener(this);
				defaultTalent.addView(label);
			}
		}
		gameShell.addView(defaultGameLayout);
		talentShell.addView(defaultTalentLayout);
		gameShell.setVisibility(View.VISIBLE);
		talentShell.setVisibility(View.VISIBLE);
		videoAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.search_tv_back:
				this.finish();
				break;
			case R.id.search_tv_go:
				String keyword = searchInput.getText().toString();
				if (!keyword.trim().equals(""))
					search(keyword);
				// no break: continues into the game follow handling below
			case R.id.game_tv_guanzu:
				TextView gameFollowButton = (TextView) view;
				// The id comes from the tag set in showResults, with 0 when it cannot be
				// converted; an id of 0 sends no request.
				int gameId = ConvertUtils.objectToInt(view.getTag(),0);
				if (gameId != 0)
				{
					// "关注" (follow) is shorter than "取消关注" (unfollow)
					if (gameFollowButton.getText().toString().length() < 4)
					{
						// "关注" has 2 characters and "取消关注" has 4, so only the short label sends a
						// follow request, together with the stored user id.
						FollowRequests.followGame(gameId, SharedPrefs.getUserId(this), this, new SearchFollowOnCallback(this, gameFollowButton, gameId));
					} else
					{
						FollowRequests.unfollowGame(gameId, SharedPrefs.getUserId(this), this, new SearchFollowOffCallback(this, gameFollowButton, gameId));
					}
				}
				break;
			case R.id.Serach_title_text_icon_cancle:
				searchInput.setText("");
				break;
			case R.id.author_tv_guanzu:
				TextView authorFollowButton = (TextView) view;
				int authorId = ConvertUtils.objectToInt(view.getTag(),0);
				if (authorId != 0)
				{
					// Same rule as for games: a label under 4 characters follows the author, and a
					// longer one unfollows.
					if (authorFollowButton.getText().toString().length() < 4)
					{
						FollowRequests.followAuthor(authorId, SharedPrefs.getUserId(SearchActivity.this), SearchActivity.this, new SearchAuthorFollowOnCallback(this, authorFollowButton, authorId));
					} else
					{
						FollowRequests.unfollowAuthor(authorId, SharedPrefs.getUserId(SearchActivity.this), SearchActivity.this, new SearchAuthorFollowOffCallback(this, authorFollowButton, authorId));
					}
				}
				break;
			default:
				// Result rows and default labels reach this branch; their BaseHolder keeps the id
				// in position and the type, "game" or "talent", in its tag.
				BaseHolder holder = (BaseHolder) view.getTag();
				String type = ConvertUtils.objectToString(holder.getTag(),"");
				// An id of 0 or any other type starts no screen.
				if (type.equals("game") && holder.getPosition() != 0)
				{
					Intent intent = new Intent(SearchActivity.this, GameActivity.class);
					intent.putExtra("gameid", holder.getPosition());
					startActivity(intent);
				} else if (type.equals("talent") && holder.getPosition() != 0)
				{
					Intent intent = new Intent(SearchActivity.this, TalentActivity.class);
					intent.putExtra("authorsId", holder.getPosition());
					startActivity(intent);
				}
				break;
		}
	}
}

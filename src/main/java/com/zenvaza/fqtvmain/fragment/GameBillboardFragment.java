/*
 * Shows a paged ranking of games that is fetched lazily, limited to the platform id sent with each
 * request. onCreateView builds the list, footer and listeners once, and then loadData starts the
 * first request through loadGames. After that, GameListScrollListener requests the following pages
 * and GameListResponseHandler appends them. The helpers change page, noMoreData, loadingMore,
 * adapter and footerView in place, so these fields are shared mutable state.
 */
package com.zenvaza.fqtvmain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.GameListAdapter;
import com.zenvaza.fqtvmain.expand.fragment.LazyFragment;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.view.ImageListTop;
import com.zenvaza.fqtvmain.view.LoadingFooterView;

import java.util.ArrayList;

/**
 * 游戏排行榜
 * @ClassName: GameBillboardFragment
 */
public class GameBillboardFragment extends LazyFragment {

    /**
     * 列表顶部按钮
     */
    ImageListTop topButton;

    /**
     * 游戏内容列表
     */
    ListView contentList;

    /**
     * 游戏列表适配器
     */
    GameListAdapter adapter;

    /**
     * 列表底部视图
     */
    LoadingFooterView footerView;

    /**
     * 界面根布局
     */
    LinearLayout rootView = null;

    /**
     * 翻页索引
     */
    int page = -1;

    /**
     * 翻页尺寸
     */
    int pageSize = 20;

    /**
     * 排序方式
     */
    String sortOrder = "hotSort,desc";

    /**
     * 榜单标志
     */
    String rankSort = "praisedNumDay7,desc";

    /**
     * 端标志
     */
    String platformId = "100080001";
    
    /**
     * 已加载所有游戏
     */
    boolean noMoreData = false;

    /**
     * 正在加载更多
     */
    boolean loadingMore = false;

    /**
     * 创建视图
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything inside runs only on the first call. Later calls return the cached rootView
        // with its loaded games and paging state intact.
        if (rootView == null) {
            rootView = (LinearLayout) inflater.inflate(R.layout.fragment_billboard_listcontent, container, false);
            topButton = (ImageListTop) rootView.findViewById(R.id.list_to_top);
            topButton.setOnClickListener(new GameListTopClickListener(this));
            contentList = (ListView) rootView.findViewById(R.id.billboard_lv_contentlist);
            adapter = new GameListAdapter(getActivity(), new ArrayList<>());

            // 添加底部视图
            footerView = new LoadingFooterView(getActivity());
            contentList.addFooterView(footerView);

            // 绑定视图适配器
            contentList.setAdapter(adapter);

            // 添加点击监听
            contentList.setOnItemClickListener(new GameListItemClickListener(this));

            // 添加滚动监听
            bindScrollListener();

            // 初始化完成
            loaded = true;

            // 加载游戏列表数据
            loadData();
        }

        // The cached root is removed from any earlier parent before it is returned, because a view
        // cannot have two parents.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 重新加载数据
     * @see com.zenvaza.fqtvmain.expand.fragment.LazyFragment#clearData()
     */
    @Override
    public void clearData() {
        // A reload only reruns loadData, which refreshes the adapter or starts the first fetch
        // depending on the inherited flags.
        loadData();
    }

    /**
     * 加载更多游戏
     */
    final void loadGames() {
        // prepared becomes true before the request, which keeps later loadData calls from fetching
        // page 0 a second time.
        prepared = true;
        RequestParams params = new RequestParams();
        // page is -1 at the start, so the first request sends page 0. The handler's decrement on
        // failure makes the retry send the same number.
        params.put("page", ++page);
        params.put("size", pageSize);
        params.put("sort", sortOrder);
        // Each request also carries platformId, so a game page is filtered by platform as well as
        // sorted.
        params.put("platform", platformId);
        ApiClient.getWithParams(ApiClient.baseUrl + "front/games/hot?sort=" + rankSort, params, new GameListResponseHandler(this));
    }

    /*
     * 	加载游戏
     * @see com.zenvaza.fqtvmain.expand.fragment.LazyFragment#loadData()
     */
    @Override
    protected void loadData() {
        // The refresh branch comes first because loadGames sets prepared. Swapping the two checks
        // would run copyGames right after the first request.
        if (loaded && prepared && visible) {
            adapter.copyGames();
            adapter.notifyDataSetChanged();
        }

        // Only the first visible call fetches. Later pages come from the scroll listener.
        if (loaded && visible && !prepared) {
            loadGames();
        }
    }

    /**
     * 绑定滚动监听
     */
    private void bindScrollListener() {
        contentList.setOnScrollListener(new GameListScrollListener(this));
    }

}

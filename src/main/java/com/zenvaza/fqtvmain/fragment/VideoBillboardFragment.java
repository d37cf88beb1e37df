/*
 * Shows a paged ranking of hot videos that is loaded lazily. onCreateView builds the list, footer
 * and listeners once and calls loadData, which issues the first request through loadVideos only on
 * the first visible call. VideoListScrollListener requests the next pages, and
 * VideoResponseHandler appends them. Those helpers update page, noMoreData, loadingMore, adapter
 * and footerView directly.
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
import com.zenvaza.fqtvmain.adapter.VideoListAdapter2;
import com.zenvaza.fqtvmain.expand.fragment.LazyFragment;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.view.ImageListTop;
import com.zenvaza.fqtvmain.view.LoadingFooterView;

import java.util.ArrayList;

/**
 * 视频排行榜-热门视频
 * @ClassName: VideoBillboardFragment
 */
public class VideoBillboardFragment extends LazyFragment {

    /**
     * 列表顶部按钮
     */
    ImageListTop topButton;

    /**
     * 视频内容列表
     */
    ListView contentList;

    /**
     * 视频列表适配器
     */
    VideoListAdapter2 adapter;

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
    String rankSort = "praisedNumDay3,desc";

    /**
     * 已加载所有视频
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
        // The view tree is built only once, so cached video rows and paging state persist when the
        // fragment's view is recreated.
        if (rootView == null) {
            rootView = (LinearLayout) inflater.inflate(R.layout.fragment_billboard_listcontent, container, false);
            topButton = (ImageListTop) rootView.findViewById(R.id.list_to_top);
            topButton.setOnClickListener(new VideoListTopClickListener(this));
            contentList = (ListView) rootView.findViewById(R.id.billboard_lv_contentlist);
            adapter = new VideoListAdapter2(getActivity(), new ArrayList<>());

            // 添加底部视图
            footerView = new LoadingFooterView(getActivity());
            contentList.addFooterView(footerView);

            // 绑定视图适配器
            contentList.setAdapter(adapter);

            // 添加滚动监听和点击监听
            bindListeners();

            // 初始化完成
            loaded = true;

            // 加载视频列表数据
            loadData();
        }

        // The cached root is detached from its earlier container before it is returned, since a
        // view can be attached to only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 视图清除
     * @see com.zenvaza.fqtvmain.expand.fragment.LazyFragment#clearData()
     */
    @Override
    public void clearData() {
    }

    /**
     * 加载更多视频
     */
    final void loadVideos() {
        // Setting prepared before sending keeps loadData from issuing the page 0 request again.
        prepared = true;
        RequestParams params = new RequestParams();
        // page starts at -1, so requests send pages 0, 1, 2 in turn. A failed reply decrements
        // page, so that number is sent again.
        params.put("page", ++page);
        params.put("size", pageSize);
        params.put("sort", sortOrder);
        // rankSort goes into the URL query and sortOrder into the params, so the request carries
        // both sort values.
        ApiClient.getWithParams(ApiClient.baseUrl + "front/videos/hot?sort=" + rankSort, params, new VideoResponseHandler(this));
    }

    /*
     * 	加载视频
     * @see com.zenvaza.fqtvmain.expand.fragment.LazyFragment#loadData()
     */
    @Override
    protected void loadData() {
        // Unlike the author and game lists there is no refresh branch, so later visible calls do
        // nothing and paging depends only on scrolling.
        if (loaded && visible && !prepared) {
            loadVideos();
        }
    }

    /**
     * 绑定滚动和点击监听
     */
    private void bindListeners() {
        // One scroll listener handles both paging and the top button. Item clicks go to
        // VideoListItemClickListener.
        contentList.setOnScrollListener(new VideoListScrollListener(this));
        contentList.setOnItemClickListener(new VideoListItemClickListener(this));
    }

}

/*
 * Shows a paged ranking of authors. The first page is fetched once the view exists and the
 * fragment is visible. onCreateView builds the list, footer and listeners once and then calls
 * loadData. loadData either starts the first request through loadAuthors or refreshes the adapter.
 * AuthorListScrollListener asks for later pages, and AuthorResponseHandler appends them. The
 * helper classes read and write page, noMoreData, loadingMore, adapter and footerView directly, so
 * these fields are state shared across the package.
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
import com.zenvaza.fqtvmain.adapter.AuthorListAdapter;
import com.zenvaza.fqtvmain.expand.fragment.LazyFragment;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.view.ImageListTop;
import com.zenvaza.fqtvmain.view.LoadingFooterView;

import java.util.ArrayList;

/**
 * 主播排行榜
 * @ClassName: AuthorBillboardFragment
 */
public class AuthorBillboardFragment extends LazyFragment {

    /**
     * 列表顶部按钮
     */
    ImageListTop topButton;

    /**
     * 主播内容列表
     */
    ListView contentList;

    /**
     * 主播列表适配器
     */
    AuthorListAdapter adapter;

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
     * 已加载所有主播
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
        // The view tree is built only once and kept in rootView, so the adapter contents and the
        // paging state survive when the fragment's view is recreated.
        if (rootView == null) {
            rootView = (LinearLayout) inflater.inflate(R.layout.fragment_billboard_listcontent, container, false);
            topButton = (ImageListTop) rootView.findViewById(R.id.list_to_top);
            topButton.setOnClickListener(new AuthorListTopClickListener(this));
            contentList = (ListView) rootView.findViewById(R.id.billboard_lv_contentlist);
            adapter = new AuthorListAdapter(getActivity(), new ArrayList<>());

            // 添加底部视图
            footerView = new LoadingFooterView(getActivity());
            contentList.addFooterView(footerView);

            // 绑定视图适配器
            contentList.setAdapter(adapter);

            // 添加点击监听
            contentList.setOnItemClickListener(new AuthorListItemClickListener(this));

            // 添加滚动监听
            bindScrollListener();

            // 初始化完成
            loaded = true;

            // 加载主播列表数据
            loadData();
        }

        // A cached rootView can still be attached to the previous container. It is detached here
        // because a view that already has a parent cannot be added to another one.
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
        loadData();
    }

    /**
     * 加载更多主播
     */
    final void loadAuthors() {
        // prepared is set before the request is sent, so later loadData calls take the refresh
        // branch instead of fetching page 0 again.
        prepared = true;
        RequestParams params = new RequestParams();
        // page starts at -1, so the first request sends page 0 and the next one sends page 1. On
        // failure the handler decrements page, so the same page is asked for again.
        params.put("page", ++page);
        params.put("size", pageSize);
        params.put("sort", sortOrder);
        ApiClient.getWithParams(ApiClient.baseUrl + "front/authors/hot?sort=" + rankSort, params, new AuthorResponseHandler(this));
    }

    /*
     * 	加载主播
     * @see com.zenvaza.fqtvmain.expand.fragment.LazyFragment#loadData()
     */
    @Override
    protected void loadData() {
        // The refresh check must stay before the fetch check. loadAuthors sets prepared, so in the
        // reverse order a first fetch would be followed at once by copyAuthors in the same call.
        if (loaded && prepared && visible) {
            adapter.copyAuthors();
            adapter.notifyDataSetChanged();
        }

        // This fetches only while prepared is false. loadAuthors turns it true, so every later
        // page comes from the scroll listener.
        if (loaded && visible && !prepared) {
            loadAuthors();
        }
    }

    /**
     * 绑定滚动监听
     */
    private void bindScrollListener() {
        contentList.setOnScrollListener(new AuthorListScrollListener(this));
    }

}

/*
 * Shows the comment list on the video play page and coordinates its touch handling with the host
 * activity. onCreateView builds the list once, attaches ReviewTouchListener, keeps the host
 * activity in a field and then calls loadData. loadData starts a ReviewLoadTask while the fragment
 * is visible and allLoaded is false. The touch coordinates and gestureResolved are fields here
 * because ReviewTouchListener reads and updates them across events of one gesture.
 */
package com.zenvaza.fqtvmain.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.VideoPlayActivity;
import com.zenvaza.fqtvmain.expand.fragment.LazyFragment;

public class ReviewFragment extends LazyFragment {
    /**
     * 播放器页面节目评论列表
     */
    ListView reviewList;

    /**
     * 界面根布局
     */
    FrameLayout rootView = null;

    /**
     * 初始化标记
     */
    private boolean viewCreated;

    /**
     * 触摸事件
     */
    float downX;
    float downY;

    // 当前即时触摸事件
    float moveX;
    float moveY;

    // 触摸事件是否已经被处理
    boolean gestureResolved = false;

    // 视频全部评论已加载
    boolean allLoaded;

    // 视频Activity
    VideoPlayActivity activity;

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only once. Later calls reuse the cached view and do not trigger
        // loading from here.
        if (rootView == null) {
            rootView = (FrameLayout) inflater.inflate(R.layout.fragment_videoplay_review, container, false);
            reviewList = (ListView) rootView.findViewById(R.id.fragment_videoplayreview_lv_review);
            // 关联列表事件处理
            reviewList.setOnTouchListener(new ReviewTouchListener(this));
            
            // 初始化列表
            initList();
            // 初始化标记
            viewCreated = true;
            // 加载评论数据
            loadData();
        }

        // The cached root is detached from any previous parent, because a view with a parent
        // cannot be added to another one.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /*
     * 加载评论信息
     * @see com.zenvaza.fqtvmain.expand.fragment.LazyFragment#loadData()
     */
    @Override
    protected void loadData() {
        // viewCreated keeps this from running before reviewList and activity are set. Each call
        // that passes the check starts a new ReviewLoadTask.
        if (viewCreated && visible && !allLoaded) {
            new ReviewLoadTask(this).execute();
        }
    }

    /**
     * 初始化列表: 绑定宿主播放页 binds the host video page, which ReviewTouchListener asks for its
     * scroll state.
     */
    void initList() {
        // The cast throws ClassCastException unless the host is a VideoPlayActivity.
        activity = (VideoPlayActivity) (Activity) getActivity();
    }

    /**
     * The body is empty, so clearing leaves loaded comments and the flags as they are.
     */
    @Override
    public void clearData() {

    }

}

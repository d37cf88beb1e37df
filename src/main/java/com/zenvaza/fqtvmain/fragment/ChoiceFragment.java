/*
 * Shows a pull-to-refresh list of topics fetched from the API one page at a time, twenty per
 * request, sorted by createTime descending. Package fields are shared with the helper listeners
 * and handler. page is the last requested page, loading blocks overlapping loads, and finished
 * stops paging after a short or bad page. refresh resets the list and calls loadPage, which sends
 * the request. ChoiceResponseHandler then appends the results, or rolls page back if the request
 * fails. ChoiceScrollListener calls loadPage when the list end is reached.
 */
package com.zenvaza.fqtvmain.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.ChoiceAdapter;
import com.zenvaza.fqtvmain.model.Topic;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.view.ImageListTop;
import com.zenvaza.fqtvmain.view.LoadingFooterView;
import com.stay.pull.lib.PullToRefreshListView;

import java.util.ArrayList;

public class ChoiceFragment extends BaseFragment {

    ChoiceAdapter adapter;
    PullToRefreshListView choiceList;
    ImageListTop topButton;
    TextView settingButton;
    LinearLayout rootView = null;
    /**
     * Starts at -1 so that the pre-increment in loadPage requests page 0 first.
     */
    int page = -1;
    int pageSize = 20;
    String sort = "createTime,desc";
    LoadingFooterView footer;
    boolean finished = false;
    boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView(inflater, container, savedInstanceState);
        // refresh runs on every view creation, so a reused view is cleared and reloaded from page
        // 0.
        refresh();
        return rootView;
    }

    private void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree, listeners and adapter are built only once. Later calls reuse them and
        // only detach the root from its old parent.
        if (rootView == null) {
            rootView = (LinearLayout) inflater.inflate(
                    R.layout.fragment_home_choice, container, false);
            choiceList = (PullToRefreshListView) rootView.findViewById(R.id.choice_lv_choicecontent);
            topButton = (ImageListTop) rootView.findViewById(R.id.list_to_top);
            settingButton = (TextView) rootView.findViewById(R.id.my_tv_setting);
            bindListeners();
            setupList();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    private void bindListeners() {
        settingButton.setOnClickListener(new ChoiceSettingClickListener(this));
        topButton.setOnClickListener(new ScrollTopClickListener(this));
        choiceList.getRefreshableView().setOnItemClickListener(new TopicItemClickListener(this));
        choiceList.setOnScrollListener(new ChoiceScrollListener(this));
        choiceList.setOnRefreshListener(new ChoiceRefreshListener(this));
    }

    private void setupList() {
        adapter = new ChoiceAdapter(getActivity(), new ArrayList<Topic>());
        footer = new LoadingFooterView(getActivity());
        // The footer is added before setAdapter, because older ListView versions only show footers
        // that were added before the adapter was set.
        choiceList.getRefreshableView().addFooterView(footer);
        choiceList.getRefreshableView().setAdapter(adapter);
    }

    final void refresh() {
        // Paging, the end flag and the footer are reset and the topics cleared before loading, so
        // old topics never sit ahead of the new first page and later pages load again.
        page = -1;
        finished = false;
        footer.showLoading();
        adapter.clearTopics();
        loadPage();
    }

    final void loadPage() {
        RequestParams params = new RequestParams();
        // With page at -1 after refresh, the first request asks for page 0, the next for page 1,
        // and so on. A failed request decrements page, so the same page is asked for again.
        params.add("page", String.valueOf(++page));
        params.add("size", String.valueOf(pageSize));
        params.add("sort", sort);
        // Set before the request is sent, so the scroll listener cannot start a second load; the
        // response handler clears it on success and on failure.
        loading = true;
        ApiClient.getWithParams(ApiClient.baseUrl + "front/topics/platform/100080001", params, new ChoiceResponseHandler(this));
    }

    @Override
    public void onVisibleChanged(int checkedId) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("test", "4——onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("test", "4——onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("test", "4——onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("test", "4——onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("test", "4——onDestroy");
    }
}

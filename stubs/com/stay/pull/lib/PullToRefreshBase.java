// Stand-in for the pull-to-refresh library's PullToRefreshBase: the layout its pull widgets extend
// and the refresh listener they call. The working widget is PullToRefreshListView.
package com.stay.pull.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase extends LinearLayout {

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public interface OnRefreshListener {
		void onRefresh();
	}
}

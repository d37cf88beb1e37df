// Stand-in for the pull-to-refresh library's PullToRefreshListView: a vertical layout holding a
// "正在刷新..." header and a ListView. Pulling down while the list is at its top and releasing
// calls the refresh listener; onRefreshComplete() hides the header again.
package com.stay.pull.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends PullToRefreshBase {

	private final TextView header;
	private final ListView listView;
	private final int touchSlop;
	private OnRefreshListener refreshListener;
	private boolean refreshing;
	private boolean pulling;
	private float downY;
	private boolean downAtTop;

	public PullToRefreshListView(Context context) {
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
		header = new TextView(context);
		header.setText("正在刷新...");
		header.setGravity(Gravity.CENTER);
		header.setPadding(0, padding, 0, padding);
		header.setVisibility(View.GONE);
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		listView = new ListView(context, attrs);
		listView.setId(android.R.id.list);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
	}

	public ListView getRefreshableView() {
		return listView;
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		listView.setOnScrollListener(listener);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	/** 刷新结束 hides the refreshing header. */
	public void onRefreshComplete() {
		refreshing = false;
		header.setVisibility(View.GONE);
	}

	/** Watches each gesture before the list does: a downward pull from the list top is taken over. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = event.getY();
				downAtTop = isListAtTop();
				pulling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!pulling && !refreshing && downAtTop && event.getY() - downY > touchSlop) {
					pulling = true;
					// 下拉 the list stops following this gesture
					MotionEvent cancel = MotionEvent.obtain(event);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.dispatchTouchEvent(cancel);
					cancel.recycle();
				}
				if (pulling)
					return true;
				break;
			case MotionEvent.ACTION_UP:
				if (pulling) {
					pulling = false;
					startRefresh();
					return true;
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				if (pulling) {
					pulling = false;
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(event);
	}

	private boolean isListAtTop() {
		if (listView.getChildCount() == 0)
			return true;
		return listView.getFirstVisiblePosition() == 0
				&& listView.getChildAt(0).getTop() >= listView.getPaddingTop();
	}

	// 松开刷新 released after a pull: show the header and ask for new data
	private void startRefresh() {
		refreshing = true;
		// The header appears only after release and at a fixed size; the library's header follows
		// the finger during the pull.
		header.setVisibility(View.VISIBLE);
		if (refreshListener != null)
			refreshListener.onRefresh();
	}
}

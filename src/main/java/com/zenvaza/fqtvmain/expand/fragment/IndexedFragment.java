/*
 * A page fragment that lazily shows one of three fixed multi-line texts, chosen by an index passed
 * in its arguments. onCreateView inflates and caches the text view once. loadData starts a
 * LoadTask only when the view exists, the page is visible and nothing has loaded yet, so either
 * view creation or a visibility change from LazyFragment can trigger it. When the task finishes it
 * calls showContent and sets dataLoaded, which stops further loads.
 */
package com.zenvaza.fqtvmain.expand.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;

public class IndexedFragment extends LazyFragment {

	private static final String INDEX_KEY = "fragment_index";
	private final int indexFirst = 0;
	private final int indexSecond = 1;
	private final int indexThird = 2;
	/**
	 * Stays -1 when no arguments were given, which matches no case in showContent, so the text is
	 * left as inflated.
	 */
	private int index = -1;
	private TextView contentView;
	private boolean viewCreated;

	boolean dataLoaded;

	public static IndexedFragment newInstance(int index) {
		Bundle args = new Bundle();
		args.putInt(INDEX_KEY, index);
		IndexedFragment f = new IndexedFragment();
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
								 ViewGroup container,
								 Bundle savedInstanceState) {

		if (contentView == null) {
			contentView = (TextView) inflater.inflate(R.layout.fragment,container, false);
			Bundle args = getArguments();
			if (args != null) {
				index = args.getInt(INDEX_KEY);
			}

			viewCreated = true;
			loadData();
		}

		// The cached view may still be attached to the container from an earlier view creation;
		// detaching it lets the same view be returned again.
		ViewGroup parent = (ViewGroup) contentView.getParent();
		if (parent != null) {
			parent.removeView(contentView);
		}

		return contentView;
	}


	@Override
	protected void loadData() {
		if (viewCreated && visible && !dataLoaded) {
			new LoadTask(this).execute();
		}
	}

	final void showContent() {
		switch (index) {
			case indexFirst:
				contentView.setText("第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n第一个第一个第一个第一个第一个\n");
				break;
			case indexSecond:
				contentView.setText("第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n第二个第二个第二个第二个第二个\n");
				break;
			case indexThird:
				contentView.setText("第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n第三个第三个第三个第三个第三个\n");
				break;
		}
	}

	@Override
	public void clearData() {
	}


}

/*
 * ListView that, when given a StickyListHeadersAdapter, builds that adapter's header for row 0 and
 * adds it as an ordinary list header before handing the adapter on to ListView.
 */
package com.zenvaza.fqtvmain.expand.stickylistheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组头列表 A ListView for a StickyListHeadersAdapter. The header of the first row is shown once as
 * a plain list header above the rows (it scrolls with them, it does not stick).
 */
public class StickyListHeadersListView extends ListView {
	public StickyListHeadersListView(Context context) {
		this(context, null);
	}

	public StickyListHeadersListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// 头部只加一次 the header is added once, before the adapter
		if (adapter instanceof StickyListHeadersAdapter && getHeaderViewsCount() == 0) {
			// Passing null as convertView makes the adapter build a fresh view, with this ListView
			// as its parent.
			addHeaderView(((StickyListHeadersAdapter) adapter).getHeaderView(0, null, this));
		}
		super.setAdapter(adapter);
	}
}

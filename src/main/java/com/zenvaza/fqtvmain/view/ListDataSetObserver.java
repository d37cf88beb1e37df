/*
 * Keeps a HorizontalListView in step with its adapter. A change sets dataChanged under the list's
 * lock, and an invalidation calls reset. Both then redraw and request a layout, so the next layout
 * pass sees the new state.
 */
package com.zenvaza.fqtvmain.view;

import android.database.DataSetObserver;

class ListDataSetObserver extends DataSetObserver{
	final HorizontalListView owner;
	ListDataSetObserver(HorizontalListView owner){
		this.owner=owner;
	}

	@Override
	public void onChanged() {
		synchronized(owner){
			owner.dataChanged = true;
		}
		owner.invalidate();
		owner.requestLayout();
	}

	@Override
	public void onInvalidated() {
		owner.reset();
		owner.invalidate();
		owner.requestLayout();
	}
	
}

// Stand-in for the PinnedHeaderListView library's SectionedBaseAdapter: a BaseAdapter whose rows
// are, for each section, one header row followed by that section's items.
package za.co.immedia.pinnedheaderlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class SectionedBaseAdapter extends BaseAdapter {

	private static final int ITEM_VIEW_TYPE = 0;
	private static final int HEADER_VIEW_TYPE = 1;

	public abstract Object getItem(int section, int position);

	public abstract long getItemId(int section, int position);

	public abstract int getSectionCount();

	public abstract int getCountForSection(int section);

	public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

	public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

	@Override
	public final int getCount() {
		int count = 0;
		for (int section = 0; section < getSectionCount(); section++)
			count += 1 + getCountForSection(section);
		return count;
	}

	@Override
	public final Object getItem(int row) {
		int section = getSectionForPosition(row);
		int position = getPositionInSectionForPosition(row);
		return position < 0 ? null : getItem(section, position);
	}

	@Override
	public final long getItemId(int row) {
		int section = getSectionForPosition(row);
		int position = getPositionInSectionForPosition(row);
		return position < 0 ? 0 : getItemId(section, position);
	}

	@Override
	public final View getView(int row, View convertView, ViewGroup parent) {
		int section = getSectionForPosition(row);
		int position = getPositionInSectionForPosition(row);
		if (position < 0)
			return getSectionHeaderView(section, convertView, parent);
		return getItemView(section, position, convertView, parent);
	}

	@Override
	public final int getItemViewType(int row) {
		return isSectionHeader(row) ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
	}

	@Override
	public final int getViewTypeCount() {
		// Fixed at two in this stub, one header type and one item type, unlike the library, where
		// the count is the sum of item and header view type counts that subclasses can override.
		return 2;
	}

	/** 行所在的分组 the section a row belongs to. */
	public final int getSectionForPosition(int row) {
		int start = 0;
		for (int section = 0; section < getSectionCount(); section++) {
			int end = start + 1 + getCountForSection(section);
			if (row < end)
				return section;
			start = end;
		}
		return 0;
	}

	/** 行在分组内的位置 the item position of a row within its section, -1 for the header row. */
	public int getPositionInSectionForPosition(int row) {
		int start = 0;
		for (int section = 0; section < getSectionCount(); section++) {
			int end = start + 1 + getCountForSection(section);
			if (row < end)
				return row - start - 1;
			start = end;
		}
		return -1;
	}

	public final boolean isSectionHeader(int row) {
		return getPositionInSectionForPosition(row) < 0;
	}
}

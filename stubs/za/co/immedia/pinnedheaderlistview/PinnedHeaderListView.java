// Stand-in for the PinnedHeaderListView library's list: a plain ListView that shows the section
// headers of its SectionedBaseAdapter as ordinary rows (no pinned header is drawn).
package za.co.immedia.pinnedheaderlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView {

	public PinnedHeaderListView(Context context) {
		super(context);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Maps a raw row click to its section and position. Clicks on list header and footer rows are
	 * skipped.
	 */
	public static abstract class OnItemClickListener implements AdapterView.OnItemClickListener {

		public abstract void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

		public abstract void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);

		@Override
		public final void onItemClick(AdapterView<?> adapterView, View view, int rawPosition, long id) {
			Adapter adapter = adapterView.getAdapter();
			int row = rawPosition;
			if (adapter instanceof HeaderViewListAdapter) {
				row -= ((HeaderViewListAdapter) adapter).getHeadersCount();
				adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
			}
			// 跳过列表头尾 list header and footer rows
			if (row < 0 || row >= adapter.getCount())
				return;
			if (!(adapter instanceof SectionedBaseAdapter)) {
				// An unsectioned adapter is one section of plain rows.
				onItemClick(adapterView, view, 0, row, id);
				return;
			}
			SectionedBaseAdapter sectioned = (SectionedBaseAdapter) adapter;
			int section = sectioned.getSectionForPosition(row);
			int position = sectioned.getPositionInSectionForPosition(row);
			if (position < 0)
				onSectionClick(adapterView, view, section, id);
			else
				onItemClick(adapterView, view, section, position, id);
		}
	}
}

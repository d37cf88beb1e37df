// Stand-in for the pull-to-refresh library's PullToRefreshBase under its shrunk name; only its
// nested OnRefreshListener is used by the app (the widget is PullToRefreshListView).
package com.stay.pull.lib;

public final class c_2 {

	private c_2() {
	}

	/** OnRefreshListener */
	public interface b_2 {
		/** onRefresh() */
		void a();
	}
}

/*
 * Tests ChoiceFragment's paged topic list against a server seeded with 23 topics, which is one
 * page of 20 and three more. After the list reaches its end and the footer reads "已到最后", a
 * pull-to-refresh reloads the first page and resets the footer to "加载中...", so swiping to the end
 * pages on again.
 */
package com.zenvaza.fqtvmain.fragment;

import static com.zenvaza.fqtvmain.AppHost.findText;
import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.idle;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static com.zenvaza.fqtvmain.AppHost.swipe;
import static com.zenvaza.fqtvmain.AppHost.swipeToEnd;
import static com.zenvaza.fqtvmain.AppHost.waitFor;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.zenvaza.fqtvmain.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fqtvserver.ReplacementServer;

/** 专题列表 The paged topic list: a pull to refresh after its last page lets it page on again. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceFragmentTest {

	@Test
	public void refreshAfterTheLastPagePagesOnAgain() throws Exception {
		ReplacementServer server = freshServer();
		// The store is shared with the server thread, so it is edited under its lock; twenty
		// copies of topic 0 with ids 4 to 23 bring the list to 23.
		synchronized (server.store) {
			for (int id = 4; id <= 23; id++) {
				JsonObject topic = server.store.topics.get(0).deepCopy();
				topic.addProperty("id", id);
				server.store.topics.add(topic);
			}
		}
		HomeActivity home = launch(HomeActivity.class);
		ChoiceFragment choice = new ChoiceFragment();
		// The fragment is added straight over the content view, and executePendingTransactions
		// attaches it before the waits begin.
		home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, choice).commit();
		home.getSupportFragmentManager().executePendingTransactions();
		waitFor(() -> choice.adapter.getCount() == 20);
		swipeToEnd(choice.choiceList.getRefreshableView());
		waitFor(() -> choice.adapter.getCount() == 23);
		assertNotNull(findText(choice.footer, "已到最后"));

		// The list is scrolled back to the top and allowed to settle, because a pull only
		// refreshes from the top.
		choice.choiceList.getRefreshableView().setSelection(0);
		idle(50);
		swipe(choice.choiceList, choice.choiceList.getHeight() / 2);
		// Waiting for loading to end as well as for 20 entries makes sure the refresh has finished
		// before the next swipe.
		waitFor(() -> choice.adapter.getCount() == 20 && !choice.loading);
		assertNotNull(findText(choice.footer, "加载中..."));
		swipeToEnd(choice.choiceList.getRefreshableView());
		waitFor(() -> choice.adapter.getCount() == 23);
	}
}

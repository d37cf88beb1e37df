/*
 * Checks that ChoiceAdapter and TalentPairAdapter clear a compound drawable when a row view is
 * reused for an item that has none. Each case builds a row for an item with an icon, passes the
 * same view back for another item, and checks that the icon is gone. HomeActivity is launched only
 * to supply a context and the fragment that TalentPairAdapter needs.
 */
package com.zenvaza.fqtvmain.adapter;

import static com.zenvaza.fqtvmain.AppHost.freshServer;
import static com.zenvaza.fqtvmain.AppHost.launch;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.HomeActivity;
import com.zenvaza.fqtvmain.fragment.BaseFragment;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.model.Topic;
import com.zenvaza.fqtvmain.util.GsonHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 复用的行 A row view reused for another item drops the icon it showed for the one before. */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowIconTest {

	@Test
	public void reusedRowsShowOnlyTheirOwnIcons() throws Exception {
		freshServer();
		HomeActivity home = launch(HomeActivity.class);
		// The home fragment is looked up by its tag "HomeFrament", spelled as the app registers
		// it.
		BaseFragment host = (BaseFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFrament");
		ListView parent = new ListView(home);

		// 专题 a link topic's row reused for a video topic
		Topic[] topics = GsonHolder.getGson().fromJson("[{\"id\":1,\"title\":\"链接\",\"topicType\":100100000},"
				+ "{\"id\":2,\"title\":\"视频\",\"topicType\":100100003}]", Topic[].class);
		ChoiceAdapter choice = new ChoiceAdapter(home, new ArrayList<>(Arrays.asList(topics)));
		View row = choice.getView(0, null, parent);
		TextView title = row.findViewById(R.id.choice_tv_titlename);
		// Index 0 of getCompoundDrawables is the left drawable.
		assertNotNull(title.getCompoundDrawables()[0]);
		choice.getView(1, row, parent);
		// The same view, passed back for topic 2, must have lost the left icon.
		assertNull(title.getCompoundDrawables()[0]);

		// 达人排名 row 0 (ranks 1 and 2) reused for row 2 (authors 5 and 6)
		List<Author> authors = new ArrayList<>();
		for (int i = 1; i <= 6; i++) {
			Author author = new Author();
			author.setId(i);
			authors.add(author);
		}
		// Each row holds two authors, so row 0 shows authors 1 and 2 and row 2 shows authors 5 and
		// 6.
		TalentPairAdapter pairs = new TalentPairAdapter(authors, host);
		row = pairs.getView(0, null, parent);
		TextView top = row.findViewById(R.id.home_tv_talentname_top), bottom = row.findViewById(R.id.home_tv_talentname_bottom);
		// Index 2 is the right drawable, the rank icon shown for both authors of row 0.
		assertNotNull(top.getCompoundDrawables()[2]);
		assertNotNull(bottom.getCompoundDrawables()[2]);
		pairs.getView(2, row, parent);
		// Authors 5 and 6 get no rank icon, so the reused row must clear both.
		assertNull(top.getCompoundDrawables()[2]);
		assertNull(bottom.getCompoundDrawables()[2]);
	}
}

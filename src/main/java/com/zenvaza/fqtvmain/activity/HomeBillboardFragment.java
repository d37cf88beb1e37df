/*
 * Pages through three billboard fragments (videos, authors and games) in a JazzyViewPager with a
 * zoom-out transition. This class extends FragmentActivity. initPager builds the page list once
 * and gives the same list to the adapter. The adapter returns pages by position and registers each
 * page with the pager through setObjectForPosition before returning it.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.expand.fragment.JazzyViewPager;
import com.zenvaza.fqtvmain.fragment.AuthorBillboardFragment;
import com.zenvaza.fqtvmain.fragment.GameBillboardFragment;
import com.zenvaza.fqtvmain.fragment.VideoBillboardFragment;

import java.util.ArrayList;

public class HomeBillboardFragment extends FragmentActivity {
	private JazzyViewPager pager;
	private ArrayList<Fragment> pages = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_billboard);
		initPager();
	}

	private void initPager() {
		// Insertion order fixes the page positions: 0 videos, 1 authors, 2 games.
		pages.add(new VideoBillboardFragment());
		pages.add(new AuthorBillboardFragment());
		pages.add(new GameBillboardFragment());

		pager = (JazzyViewPager) findViewById(R.id.jazzy_pager);
		pager.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomOut);
		pager.setOffscreenPageLimit(0);
		pager.setAdapter(new BillboardPagerAdapter(getSupportFragmentManager(),
				pages));
		pager.setPageMargin(0);
	}

	private class BillboardPagerAdapter extends FragmentPagerAdapter {
		ArrayList<Fragment> fragments;

		public BillboardPagerAdapter(FragmentManager fm,
				ArrayList<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public android.support.v4.app.Fragment getItem(int position) {
			// The same instance is registered and returned, so the pager and the adapter refer to
			// one fragment for each position.
			pager.setObjectForPosition(fragments.get(position), position);
			return fragments.get(position);
		}
	}
}

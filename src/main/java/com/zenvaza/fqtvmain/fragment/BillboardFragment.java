/*
 * Hosts three ranking pages in a ViewPager under three clickable tabs, plus a setting button that
 * starts SettingActivity. The inflated root is kept in a field, so later onCreateView calls reuse
 * the same view tree and pager instead of building them again. Tab clicks and selectPage move the
 * pager. BillboardPageListener reads the tab and cursor fields directly and restyles the tabs when
 * the page changes. Tab order matches page order: index 0 is video, 1 is author and 2 is game.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.HomeActivity;
import com.zenvaza.fqtvmain.activity.SettingActivity;
import com.zenvaza.fqtvmain.expand.fragment.LazyFragment;

import java.util.ArrayList;

public class BillboardFragment extends BaseFragment implements View.OnClickListener{

	private ViewPager pager;
	/**
	 * Filled once by setupPager, and the adapter holds this same list, so its order fixes the
	 * indexes used by onClick and the page listener.
	 */
	private ArrayList<LazyFragment> pages = new ArrayList<LazyFragment>();
	/**
	 * Package-private so BillboardPageListener can recolor the tabs and switch the cursors.
	 */
	TextView tabVideo, tabTalent, tabGame;
	View cursorVideo, cursorTalent, cursorGame;
	LinearLayout rootView = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Only the first call inflates and wires the views, and this guard also keeps setupPager
		// from adding the three pages a second time.
		if (rootView == null) {
			rootView = (LinearLayout) inflater.inflate(
					R.layout.fragment_billboard, container, false);
			
			tabVideo=(TextView)rootView.findViewById(R.id.billboard_tv_tabvideo);
			tabTalent=(TextView)rootView.findViewById(R.id.billboard_tv_tabtalent);
			tabGame=(TextView)rootView.findViewById(R.id.billboard_tv_tabgame);
			
			cursorVideo=rootView.findViewById(R.id.billboard_tv_tabvideocursor);
			cursorTalent=rootView.findViewById(R.id.billboard_tv_tabtalentcursor);
			cursorGame=rootView.findViewById(R.id.billboard_tv_tabgamecursor);

			rootView.findViewById(R.id.my_tv_setting).setOnClickListener(this);
			tabVideo.setOnClickListener(this);
			tabTalent.setOnClickListener(this);
			tabGame.setOnClickListener(this);

			// When HomeActivity was opened from outside, its selectedIndex picks the starting
			// page; otherwise page 0 is shown.
			if (HomeActivity.openedFromOutside) {
				setupPager(HomeActivity.selectedIndex);
			} else {
				setupPager(0);
			}
		}
		// A reused root may still be attached from an earlier creation, and a view that still has
		// a parent cannot be added to a new one, so it is detached first.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}
	
	/**
	 * Needs onCreateView to have run first, because pager is set only in setupPager.
	 */
	public void selectPage(int index){
		pager.setCurrentItem(index);
	}
	
	private void setupPager(int index) {

		pages.add(new VideoBillboardFragment());
		pages.add(new AuthorBillboardFragment());
		pages.add(new GameBillboardFragment());

		pager = (ViewPager) rootView.findViewById(R.id.jazzy_pager);
		pager.setOffscreenPageLimit(0);
		pager.setAdapter(new BillboardPagerAdapter(getActivity()
				.getSupportFragmentManager(), pages));

		pager.setOnPageChangeListener(pageListener);
		pager.setPageMargin(0);
		pager.setCurrentItem(index);
	}
	
	private class BillboardPagerAdapter extends FragmentPagerAdapter {

		ArrayList<LazyFragment> pages;

		public BillboardPagerAdapter(FragmentManager fm,
				ArrayList<LazyFragment> pages) {
			super(fm);
			this.pages = pages;
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public Fragment getItem(int position) {
			return pages.get(position);
		}
	}

	/**
	 * Created with the fragment and attached to the pager later, in setupPager.
	 */
	private ViewPager.OnPageChangeListener pageListener = new BillboardPageListener(this); 

	@Override
	public void onClick(View v) {
		 switch (v.getId()) {
		case  R.id.my_tv_setting:
			Intent intent=new Intent(getActivity(),SettingActivity.class);
			getActivity().startActivity(intent);
			break;
		case  R.id.billboard_tv_tabvideo:
			pager.setCurrentItem(0);
			break;
		case  R.id.billboard_tv_tabtalent:
			pager.setCurrentItem(1);
			break;
		case  R.id.billboard_tv_tabgame:
			pager.setCurrentItem(2);
			break;
		

		default:
			break;
		}
	}

	/**
	 * When the id matches the billboard button, every non-null page is told to clear its data;
	 * other ids are ignored.
	 */
	@Override
	public void onVisibleChanged(int checkedId) {
		if (R.id.rb_Billboard == checkedId) {
			for(LazyFragment oneOfThePages:pages)
			{
				if(oneOfThePages!=null)
				oneOfThePages.clearData();
			}
		}
		
	}
}

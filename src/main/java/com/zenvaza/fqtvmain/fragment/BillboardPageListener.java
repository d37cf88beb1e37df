/*
 * Keeps the billboard's tab row in step with its ViewPager. On each page selection it gives the
 * chosen tab the select color and the others the normal color, and shows only the chosen tab's
 * cursor. It writes the fragment's tab and cursor fields directly, so onCreateView must have set
 * them before a page is selected. Scroll progress and scroll state changes are ignored.
 */
package com.zenvaza.fqtvmain.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.util.ResourceUtils;

class BillboardPageListener implements ViewPager.OnPageChangeListener {
    final BillboardFragment billboard;

    BillboardPageListener(BillboardFragment billboard) {
        this.billboard = billboard;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    // Highlights the tab and cursor of the selected page
    @Override
    public void onPageSelected(int page) {
        // Pages 0, 1 and 2 map to the video, talent and game tabs. Any other index leaves the tabs
        // as they are, so an added page needs its own case. Colors are looked up through the
        // fragment's activity on every call, so the fragment must be attached.
        switch (page) {
            case 0:
                billboard.tabVideo.setTextColor(ResourceUtils.getColor(billboard.getActivity(),R.color.activity_tab_select));
                billboard.tabTalent.setTextColor(ResourceUtils.getColor(billboard.getActivity(),R.color.activity_tab_normal));
                billboard.tabGame.setTextColor(ResourceUtils.getColor(billboard.getActivity(),R.color.activity_tab_normal));

                billboard.cursorVideo.setVisibility(View.VISIBLE);
                billboard.cursorTalent.setVisibility(View.GONE);
                billboard.cursorGame.setVisibility(View.GONE);
                break;
            case 1:
                billboard.tabVideo.setTextColor(ResourceUtils.getColor(billboard.getActivity(),R.color.activity_tab_normal));
                billboard.tabTalent.setTextColor(ResourceUtils.getColor(billboard.getActivity(),R.color.activity_tab_select));
                billboard.tabGame.setTextColor(ResourceUtils.getColor(billboard.getActivity(),R.color.activity_tab_normal));

                billboard.cursorVideo.setVisibility(View.GONE);
                billboard.cursorTalent.setVisibility(View.VISIBLE);
                billboard.cursorGame.setVisibility(View.GONE);
                break;
            case 2:
                billboard.tabVideo.setTextColor(ResourceUtils.getColor(billboard.getActivity(),R.color.activity_tab_normal));
                billboard.tabTalent.setTextColor(ResourceUtils.getColor(billboard.getActivity(),R.color.activity_tab_normal));
                billboard.tabGame.setTextColor(ResourceUtils.getColor(billboard.getActivity(),R.color.activity_tab_select));

                billboard.cursorVideo.setVisibility(View.GONE);
                billboard.cursorTalent.setVisibility(View.GONE);
                billboard.cursorGame.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}

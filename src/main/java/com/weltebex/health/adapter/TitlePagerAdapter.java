/*
 * Pages through AppV4Fragment instances with titles. The page count comes from the title list, so
 * the fragment list must hold at least that many entries.
 */
package com.weltebex.health.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenrilio.helper.fragment.AppV4Fragment;

import java.util.List;

public class TitlePagerAdapter  extends FragmentPagerAdapter {

    private List<AppV4Fragment> fragment_List;
    private List<String> pagerTitle;

    public TitlePagerAdapter(FragmentManager mFragmentManager, List<AppV4Fragment> fragment_List, List<String> pagerTitle) {
        super(mFragmentManager);
        this.pagerTitle=pagerTitle;
        this.fragment_List=fragment_List;
    }


    @Override
    public AppV4Fragment getItem(int position) {
        return fragment_List.get(position);
    }

    @Override
    public int getCount() {
        // A null title list yields zero pages, so getItem and getPageTitle are never asked for a
        // position.
        if(pagerTitle!=null){
            return pagerTitle.size();
        }else{
            return 0;
        }    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pagerTitle.get(position);
    }
    /**
     * Empty, so fragments are not detached when their pages are destroyed.
     */
    @Override
    public void destroyItem(ViewGroup viewPager, int position, Object obj) {
    }

}

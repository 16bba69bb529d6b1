/*
 * Pages through a list of fragments with tab titles; both lists are read by the same position, so
 * they must be the same length.
 */
package com.weltebex.health.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragment_list = null;
    private ArrayList<String> tab_title_list = null;
    public MyPagerAdapter(FragmentManager fm, ArrayList<String> tab_title_list, ArrayList<Fragment> fragment_list) {
        super(fm);
        this.tab_title_list = tab_title_list;
        this.fragment_list = fragment_list;
    }
    @Override
    public Fragment getItem(int position) {
        return fragment_list.get(position);
    }
    @Override
    public int getCount() {
        return fragment_list.size();
    }
    /**
     * POSITION_NONE makes every page count as removed whenever notifyDataSetChanged runs, so the
     * pager rebuilds them all.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return tab_title_list.get(position);
    }
    /**
     * Not calling super means fragments are not detached when their pages are destroyed.
     */
    @Override
    public void destroyItem(ViewGroup viewPager, int position, Object obj) {
    }

    /**
     * FragmentPagerAdapter tags fragments by this id, so two tabs with equal titles share one id.
     */
    @Override
    public long getItemId(int position) {
        return tab_title_list.get(position).hashCode();

    }

}

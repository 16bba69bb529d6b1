/*
 * Pages through a list of fragments whose titles come from a parallel list at the same index. Page
 * ids come from each fragment's hashCode, and every page is reported as changed. Together these
 * make the pager rebuild its pages after notifyDataSetChanged.
 */
package com.weltebex.health.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitle;

    public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> title) {
        super(fragmentManager);
        mFragments = fragments;
        mTitle = title;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages instead of throwing.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be at least as long as the fragment list, because it is indexed by
        // the same position.
        return mTitle.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to look up fragments it already holds. Putting a
        // different fragment at the same position then gives a new id instead of reusing the
        // cached one.
        return mFragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager no existing page keeps its place, so every page is
        // re-fetched on each data change.
        return POSITION_NONE;
    }

}

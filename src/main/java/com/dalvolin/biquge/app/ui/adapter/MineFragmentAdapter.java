/*
 * Feeds a ViewPager from two lists supplied by the caller: fragments by position, and optional tab
 * titles by the same position. Replacing the fragment list calls notifyDataSetChanged, but setting
 * titles does not, so the titles should be in place before a TabLayout reads them.
 */
package com.dalvolin.biquge.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * des: ViewPager 的 Fragment 适配器，可带页标题（给 TabLayout 用）
 */
public class MineFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList;

    public MineFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    public void setTitleList(List<String> titleList) {
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list every page reports null; with one, it must be at least as long as the
        // fragment list, or get throws.
        return mTitleList == null ? null : mTitleList.get(position);
    }
}

/*
 * Feeds a pager with fragments and titles taken from two parallel lists that the caller supplies
 * and keeps.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 直播间的各个 tab：第 i 页是 fragments[i]，标题是 titles[i]
 */
public class LiveRoomAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public LiveRoomAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // The lists are kept by reference, so later changes the caller makes appear here, although
        // the pager only notices them after notifyDataSetChanged.
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list alone, so the titles list needs at least as
        // many entries, or getPageTitle throws for the extra positions.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}

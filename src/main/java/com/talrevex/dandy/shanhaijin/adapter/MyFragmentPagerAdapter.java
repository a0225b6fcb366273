/*
 * Feeds a ViewPager from a list of fragments that is kept by reference, so page count and page
 * order follow that list.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager pages from a ready list of fragments: page i is fragmentsList.get(i).
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentsList;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragmentsList = fragments;
    }

    /**
     * FragmentPagerAdapter calls this only when the fragment manager lacks the page. position must
     * be below getCount().
     */
    @Override
    public Fragment getItem(int position) {
        return fragmentsList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentsList.size();
    }
}

package com.talrevex.dandy.shanhaijin.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * The five weekday pages (Monday to Friday) of WeeklyRecipesActivity.
 */
public class MyFragmentPagerWeekAdapter extends MyFragmentPagerAdapter {

    public MyFragmentPagerWeekAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
    }
}

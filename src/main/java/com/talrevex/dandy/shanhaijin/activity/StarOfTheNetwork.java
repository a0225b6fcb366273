/*
 * Shows three WeeklyStar pages in a pager, each created with an int argument under "key", under a
 * tab row whose selection follows the current page. Tab clicks move the pager, and page changes
 * update the selection. Unlike the two-page screens, there are no marker images to swap.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MyFragmentPagerAdapter;
import com.talrevex.dandy.shanhaijin.fragment.WeeklyStar;
import com.test720.auxiliary.Utils.BaseActivity1;

import java.util.ArrayList;

public class StarOfTheNetwork extends BaseActivity1 {

    private ArrayList<Fragment> fragmentList;
    ViewPager mPager;
    ViewGroup tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_of_the_network);
    }

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "网络之星";
    }


    @Override
    protected void initData() {
        mPager = (ViewPager) getView(R.id.vpagerxqing);
        // Both views are looked up through getView and are read later by the inner listeners, so
        // they have to be set here before any click or page event.
        tabHost = (ViewGroup) getView(R.id.main_tabhost);

        for (int i = 0; i < tabHost.getChildCount(); i++) {
            (tabHost.getChildAt(i)).setOnClickListener(new TabHostClickListener(i));
        }

        fragmentList = new ArrayList<>();
        // The fragment's argument is one more than its page index: page 0 gets key 1 and page 2
        // gets key 3.
        for (int i = 0; i < 3; i++) {
            WeeklyStar jkfl1 = new WeeklyStar();
            Bundle b = new Bundle();
            b.putInt("key", i+1);
           jkfl1.setArguments(b);
           fragmentList.add(jkfl1);
        }
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));

        mPager.setCurrentItem(0); // 默认显示第一页
        mPager.setOnPageChangeListener(new MyOnPageChangeListener1());
        tabHost.getChildAt(0).setSelected(true);
    }

    @Override
    protected void setListener() {

    }

    /**
     * The index is fixed when the listener is created and becomes the target page. onClick touches
     * children 0 to 2, so the tab row needs at least three children.
     */
    class TabHostClickListener implements View.OnClickListener {
        int i;

        TabHostClickListener(int i) {
            this.i = i;
        }

        @Override
        public void onClick(View view) {
            tabHost.getChildAt(0).setSelected(this.i == 0 ? true : false);
            tabHost.getChildAt(1).setSelected(this.i == 1 ? true : false);
            tabHost.getChildAt(2).setSelected(this.i == 2 ? true : false);
            mPager.setCurrentItem(this.i);
        }



    }

    public class MyOnPageChangeListener1 implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {


        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * Marks only the child whose index matches the new page. For example, position 2 deselects
         * children 0 and 1 and selects child 2.
         */
        @Override
        public void onPageSelected(int position) {
            tabHost.getChildAt(0).setSelected (position == 0 ? true : false);
            tabHost.getChildAt(1).setSelected(position == 1 ? true : false);
            tabHost.getChildAt(2).setSelected(position == 2 ? true : false);
        }

    }

}

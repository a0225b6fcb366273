/*
 * Shows two fragment pages in a ViewPager under a row of tab views, and keeps the tab selection
 * and the tu1/tu2 marker images in step with the page on screen. A click on a tab selects that tab
 * and moves the pager. Any real page change, from a click or a swipe, then reaches the page-change
 * listener, which fixes the selection and swaps the images. The pager, the tab row and both images
 * are fields read by the inner listeners, so initData must fill them before any click or page
 * event can happen.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MyFragmentPagerAdapter;
import com.talrevex.dandy.shanhaijin.fragment.ShiZijiazhangFragment;
import com.talrevex.dandy.shanhaijin.fragment.ShiZijiazhangFragment2;
import com.test720.auxiliary.Utils.BarBaseActivity;

import java.util.ArrayList;

public class ShiZiJiazhang extends BarBaseActivity  {
    private ArrayList<Fragment> fragmentsList;
    private ViewPager mPager;
    LinearLayout tabHost;
    TextView fabu;
    ImageView tu1,tu2;
    View.OnClickListener listener =new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initData, because every findViewById there looks
        // inside it; called earlier, each lookup would return null.
        setContentView(R.layout.activity_shi_zi_jiazhang);
        setTitleString("师资库");
        initData();
    }

    public void initData() {
        // tu1 comes from id tu4 and tu2 from id tu5; showing only tu1 matches the pager's starting
        // page 0.
        tu1 = (ImageView) findViewById(R.id.tu4);
        tu2 = (ImageView) findViewById(R.id.tu5);
        tu1.setVisibility(View.VISIBLE);
        tu2.setVisibility(View.GONE);
       tabHost = (LinearLayout) findViewById(R.id.shallowGrey);
        mPager = (ViewPager) findViewById(R.id.id_viewpager);
        // The loop index is passed to the listener and later used as the page number, so the order
        // of the tab row's children must match the order of the fragments below.
        for (int i = 0; i < tabHost.getChildCount(); i++) {
            (tabHost.getChildAt(i)).setOnClickListener(new ShiZiJiazhang.TabHostClickListener(i));
        }
        // The order of the adds fixes page positions: news1 is page 0 and news2 is page 1.
        fragmentsList = new ArrayList<Fragment>();
        ShiZijiazhangFragment news1 = new ShiZijiazhangFragment();
        ShiZijiazhangFragment2 news2 = new ShiZijiazhangFragment2();
        fragmentsList.add(news1);
        fragmentsList.add(news2);

        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));
        mPager.setCurrentItem(0); // 默认显示第一页
        mPager.setOnPageChangeListener(new MyOnPageChangeListener1());

        tabHost.getChildAt(0).setSelected(true);
    }

    /**
     * Each instance keeps the index of the tab it was attached to. Clicking tab 1 deselects child
     * 0, selects child 1 and moves the pager to page 1. That page change fires onPageSelected(1),
     * which swaps the images.
     */
    class TabHostClickListener implements View.OnClickListener {
        int i;

        TabHostClickListener(int i) {
            this.i = i;
        }

        @Override
        public void onClick(View view) {
            // Only children 0 and 1 are touched, so the tab row needs at least two children.
            tabHost.getChildAt(0).setSelected(this.i==0?true:false);
            tabHost.getChildAt(1).setSelected(this.i==1?true:false);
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
        @Override
        public void onPageSelected(int position) {
            // Only positions 0 and 1 are handled, which covers both pages. Within each case one of
            // the comparisons is always true, so exactly one tab ends up selected.
            switch (position) {
                case 0:
                        tabHost.getChildAt(0).setSelected (position == 0 ? true : false);
                        tu1.setVisibility(View.VISIBLE);
                        tu2.setVisibility(View.GONE);
                        tabHost.getChildAt(1).setSelected( position == 1 ? true : false);
                        break;
                case 1:
                        tabHost.getChildAt(0).setSelected (position == 0 ? true : false);
                        tabHost.getChildAt(1).setSelected(position == 1 ? true : false);
                        tu2.setVisibility(View.VISIBLE);
                        tu1.setVisibility(View.GONE);
                        break;
            }

        }

    }

}

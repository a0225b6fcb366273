/*
 * Shows two fragments in a ViewPager under a two-tab header, and keeps the tab selection and
 * indicator images in step with the page. initData gives each tab child a TabHostClickListener
 * with its index, fills the pager with ShiZijiazhangFragment at 0 and Mytiezifragment at 1, and
 * starts on page 0. A tab tap selects that tab and moves the pager; onPageSelected then sets the
 * selection and swaps tu1 and tu2. Because of this, swipes and taps end in the same state.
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
import com.talrevex.dandy.shanhaijin.fragment.Mytiezifragment;
import com.talrevex.dandy.shanhaijin.fragment.ShiZijiazhangFragment;
import com.test720.auxiliary.Utils.BarBaseActivity;

import java.util.ArrayList;

public class Myfabu2 extends BarBaseActivity {

    private ViewPager mPager;
    private ArrayList<Fragment> fragmentsList;
    LinearLayout tabHost;
    Fragment home1;
    Fragment home2;

    TextView fabu;
    ImageView tu1;
    ImageView tu2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfabu2);
        setTitleString("我的发布");
        // initData must run after setContentView, because it looks up views in that layout.
        initData();

    }

    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            }
        }
    };

    public void initData() {
        // tu1 and tu2 mark pages 0 and 1; the handlers always leave exactly one of them visible.
        tu1 = (ImageView) findViewById(R.id.tu4);
        tu2 = (ImageView) findViewById(R.id.tu5);
        tu1.setVisibility(View.VISIBLE);
        tu2.setVisibility(View.GONE);

        tabHost = (LinearLayout) findViewById(R.id.shallowGrey);
        mPager = (ViewPager) findViewById(R.id.id_viewpager);
        // Every tab child gets a listener with its own index, but the handlers touch only children
        // 0 and 1, so the container needs at least two children.
        for (int i = 0; i < tabHost.getChildCount(); i++) {
            tabHost.getChildAt(i).setOnClickListener(new TabHostClickListener(i));
        }
        fragmentsList = new ArrayList<Fragment>();
        ShiZijiazhangFragment news1 = new ShiZijiazhangFragment();
        Mytiezifragment news2 = new Mytiezifragment();
        fragmentsList.add(news1);
        fragmentsList.add(news2);
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));
        mPager.setCurrentItem(0);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener1());

        // The listener is attached after the start page is set, so the first page's tab selection
        // and tu1 are set by hand here.
        tabHost.getChildAt(0).setSelected(true);
    }

    public class MyOnPageChangeListener1 implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageSelected(int arg0) {

            // Positions other than 0 and 1 change nothing.
            switch (arg0) {
                case 0:
                    tabHost.getChildAt(0).setSelected(arg0 == 0);
                    tu1.setVisibility(View.VISIBLE);
                    tu2.setVisibility(View.GONE);
                    tabHost.getChildAt(1).setSelected(arg0 == 1);
                    break;
                case 1:
                    tabHost.getChildAt(0).setSelected(arg0 == 0);
                    tabHost.getChildAt(1).setSelected(arg0 == 1);
                    tu2.setVisibility(View.VISIBLE);
                    tu1.setVisibility(View.GONE);
                    break;
            }
        }

    }

    class TabHostClickListener implements View.OnClickListener {
        int index;

        TabHostClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Selects the tab at once; the indicator images change later in onPageSelected, when
            // the pager reaches the page.
            tabHost.getChildAt(0).setSelected(index == 0);
            tabHost.getChildAt(1).setSelected(index == 1);
            mPager.setCurrentItem(index);
        }

    }
}

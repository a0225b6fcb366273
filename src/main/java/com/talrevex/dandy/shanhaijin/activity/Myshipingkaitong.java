/*
 * Shows three fragments in a swipeable ViewPager under a row of tabs, with one of three indicator
 * images visible for the current page. initData binds the views, gives each tab child a
 * TabHostClickListener holding its index, and installs the pager adapter and the page listener. A
 * tab click marks that tab selected and moves the pager. The pager's onPageSelected then sets the
 * tab selection and which indicator shows, so swiping and tapping end in the same state. Both
 * handlers address tab children 0 to 2 directly, so the tab row needs at least three children.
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
import com.talrevex.dandy.shanhaijin.fragment.Myshipingfragment;
import com.talrevex.dandy.shanhaijin.fragment.Myshipingfragment2;
import com.talrevex.dandy.shanhaijin.fragment.Myshipingfragment3;
import com.test720.auxiliary.Utils.BarBaseActivity;

import java.util.ArrayList;

/**
 * 视频开通界面
 */
public class Myshipingkaitong extends BarBaseActivity {

    private ArrayList<Fragment> fragmentsList;
    private ViewPager mPager;
    /**
     * Indicator images. The field-to-id pairing is tu1 to tu4, tu2 to tu5 and tu3 to tu3; page 0
     * shows tu1, page 1 shows tu3 and page 2 shows tu2.
     */
    ImageView tu1,tu2,tu3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myshipingkaitong);
        setTitleString("视频权限开通设置");
        initData();
    }

    public void initData() {
        tu1=(ImageView) findViewById(R.id.tu4);
        tu3= (ImageView) findViewById(R.id.tu3);
        tu2= (ImageView) findViewById(R.id.tu5);
        // This start state matches page 0. The listener is installed only after setCurrentItem(0),
        // so it never reports that first page and cannot set this state itself.
        tu1.setVisibility(View.VISIBLE);
        tu2.setVisibility(View.GONE);
        tu3.setVisibility(View.GONE);
        tabHost = (LinearLayout) findViewById(R.id.shallowGrey);
        mPager = (ViewPager) findViewById(R.id.id_viewpager);
        // Each tab child's position becomes its page index, so the order of children in the layout
        // must match the order in which fragments are added below.
        for (int i = 0; i < tabHost.getChildCount(); i++) {
            tabHost.getChildAt(i).setOnClickListener(new TabHostClickListener(i));
        }

        fragmentsList = new ArrayList<Fragment>();
        Fragment news1 = new Myshipingfragment();
        Fragment news2 = new Myshipingfragment2();
        Fragment news3 = new Myshipingfragment3();
        fragmentsList.add(news1);
        fragmentsList.add(news2);
        fragmentsList.add(news3);

        //既然设置了ViewPager的复数界面，那么我们的外镶框PagerAdapter一定要派上用场
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),
                fragmentsList));
        mPager.setCurrentItem(0);
        //监听器用来监听页卡的变化情况，并及时作出反应
        mPager.setOnPageChangeListener(new MyOnPageChangeListener1());

        //将第一个tab换成选中的状态
        tabHost.getChildAt(0).setSelected(true);
    }

    //定义ViewPager的监听器
    public class MyOnPageChangeListener1 implements ViewPager.OnPageChangeListener {
        //滑动界面切换时
        @Override
        public void onPageSelected(int arg0) {
            // Sets each tab's selected flag by comparing its index with the new page, then shows
            // the single indicator for that page. A page index outside 0 to 2 matches no case and
            // changes nothing.
            switch (arg0) {
                case 0:
                    tabHost.getChildAt(0).setSelected(arg0 == 0);
                    tu1.setVisibility(View.VISIBLE);
                    tu2.setVisibility(View.GONE);
                    tu3.setVisibility(View.GONE);
                    tabHost.getChildAt(1).setSelected(arg0 == 1);
                    tabHost.getChildAt(2).setSelected(arg0 == 2);
                    break;
                case 1:
                    tabHost.getChildAt(0).setSelected(arg0 == 0);
                    tabHost.getChildAt(1).setSelected(arg0 == 1);
                    tabHost.getChildAt(2).setSelected(arg0 == 2);
                    tu2.setVisibility(View.GONE);
                    tu1.setVisibility(View.GONE);
                    tu3.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tabHost.getChildAt(0).setSelected(arg0 == 0);
                    tabHost.getChildAt(1).setSelected(arg0 == 1);
                    tabHost.getChildAt(2).setSelected(arg0 == 2);
                    tu2.setVisibility(View.VISIBLE);
                    tu1.setVisibility(View.GONE);
                    tu3.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }

    class TabHostClickListener implements View.OnClickListener {
        int index;
        TabHostClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            tabHost.getChildAt(0).setSelected(index == 0);
            tabHost.getChildAt(1).setSelected(index == 1);
            tabHost.getChildAt(2).setSelected(index == 2);
            // If index is already the current page, the pager fires no onPageSelected, so the
            // indicator images stay as they are and only the tab flags above are reapplied.
            mPager.setCurrentItem(index);
        }
    }

    LinearLayout tabHost;
    TextView fabu;
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }
    };

}

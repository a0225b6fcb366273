/*
 * Two-tab screen on BaseActivity1 that pages between a Myzhaopingfragment and a Mytiezifragment in
 * a ViewPager. initData looks up the views, gives each child of shallowGrey a click listener that
 * carries its index, and fills the pager. A tab click moves the pager. The page-change listener
 * updates the tab selection and swaps which of tu4 and tu5 is visible. Selection therefore flows
 * both ways: tapping a tab changes the page, and swiping changes the tabs.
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
import com.talrevex.dandy.shanhaijin.fragment.Myzhaopingfragment;
import com.test720.auxiliary.Utils.BaseActivity1;

import java.util.ArrayList;

public class MyRelease extends BaseActivity1 {

    /**
     * Tab bar whose first two children act as the tab buttons; child i selects page i.
     */
    LinearLayout shallowGrey;
    ImageView tu4;
    TextView fabu;
    ImageView tu5;
    Fragment home2;
    ViewPager idViewpager;
private ArrayList<Fragment> fragmentsList;
    Fragment home1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfabu);
    }

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }
    protected String setTitle() {
        return "我的发布";
    }

    @Override
    protected void setListener() {

    }

    /**
     * 内容部分的监听事件
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();

        }
    };
    @Override
    protected void initData() {
        // setContentView runs this. Views are looked up by hand because this class does not use
        // field binding.
        tu4= (ImageView) getView(R.id.tu4);
        tu5= (ImageView) getView(R.id.tu5);
        idViewpager= (ViewPager) getView(R.id.id_viewpager);
        shallowGrey= (LinearLayout) getView(R.id.shallowGrey);
        tu4.setVisibility(View.VISIBLE);
        tu5.setVisibility(View.GONE);
        /**为TabButton添加监听事件**/
        for (int i = 0; i < shallowGrey.getChildCount(); i++) {
            shallowGrey.getChildAt(i).setOnClickListener(new TabHostClickListener(i));
        }
        // List order fixes the page indices: Myzhaopingfragment is page 0 and Mytiezifragment is
        // page 1, matching the tab indices given to TabHostClickListener.
        fragmentsList = new ArrayList<Fragment>();
        Myzhaopingfragment news1 = new Myzhaopingfragment();
        Mytiezifragment news2 = new Mytiezifragment();
        fragmentsList.add(news1);
        fragmentsList.add(news2);
        idViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));
        idViewpager.setCurrentItem(0);
        idViewpager.setOnPageChangeListener(new MyOnPageChangeListener1());
        // The first tab is selected by hand because the page-change listener was attached after
        // setCurrentItem(0), so it never saw that selection.
        shallowGrey.getChildAt(0).setSelected(true);
    }
    /**
     * 标签栏的监听事件
     */
    class TabHostClickListener implements View.OnClickListener {
        int index = 0;
        TabHostClickListener(int index){
            this.index = index;
        }
        @Override
        public void onClick(View v) {
            // Exactly one of the first two children ends up selected; with index 1, child 0 is
            // cleared and child 1 is set.
            shallowGrey.getChildAt(0).setSelected(index == 0);
            shallowGrey.getChildAt(1).setSelected(index == 1);
            // When the page changes, the pager fires onPageSelected, which switches tu4 and tu5 to
            // match.
            idViewpager.setCurrentItem(index);
        }
    }
    /**
     * 页卡切换监听
     */
    public class MyOnPageChangeListener1 implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }
        // 当新的页面被选中时调用
        @Override
        public void onPageSelected(int position) {
            // Only positions 0 and 1 occur, because the adapter holds two fragments. For example,
            // swiping to page 1 selects child 1 and shows tu5 while hiding tu4.
            switch (position){
                case 0:

                    shallowGrey.getChildAt(0).setSelected(position == 0);
                    tu4.setVisibility(View.VISIBLE);
                    tu5.setVisibility(View.GONE);
                    shallowGrey.getChildAt(1).setSelected(position == 1);
                    break;
                case 1:
                    shallowGrey.getChildAt(0).setSelected(position == 0);
                    shallowGrey.getChildAt(1).setSelected(position == 1);
                    tu5.setVisibility(View.VISIBLE);
                    tu4.setVisibility(View.GONE);
                    break;

            }

        }
        // 当页面的滑动状态改变时调用
        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }
}

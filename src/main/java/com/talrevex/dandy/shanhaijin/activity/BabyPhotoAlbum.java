/*
 * Shows three photo albums (moments, class, family) as swipeable pages, with a row of tab buttons
 * kept in step with the pager in both directions. initData builds the fragments and the adapter
 * and wires each tab click to a page change; the page-change listener then updates which tab is
 * selected. On each resume, static flags that other screens can set (Constants.MarvellousCount and
 * type) decide whether the moments page reloads. The family album list is redrawn whenever that
 * fragment is attached.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MyFragmentPagerAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.fragment.ClassAlbum;
import com.talrevex.dandy.shanhaijin.fragment.FamilyAlbum;
import com.talrevex.dandy.shanhaijin.fragment.WonderfulMoment;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;

/**
 * 宝宝相册
 */
public class BabyPhotoAlbum extends BaseActivity {

    private FamilyAlbum familyAlbum;
    private ArrayList<Fragment> fragmentList;
    private WonderfulMoment wonderfulMoment;     //精彩瞬间
    public static int count = 0;
    /**
     * Acts as a one-shot refresh flag: onResume reloads the moments page when it is 1, then resets
     * it and both counters to 0.
     */
    public static int type = 0;
    public static int likeCount = 0;     //点赞的计数
    public static int messageCount = 0;

    ViewPager mPager;
    ViewGroup tabHost;//tab按钮父View

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_baby_photo_album;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mPager = (ViewPager) getView(R.id.vpagerxqing);
        tabHost = (ViewGroup) getView(R.id.main_tabhost);
        //绑定事件
        for (int child = 0; child < tabHost.getChildCount(); child++) {
            // Each child is bound to its own position, so the tab children must be laid out in the
            // same order as the fragments added below.
            tabHost.getChildAt(child).setOnClickListener(new TabHostClickListener(child));//绑定tab的点击事件
        }
        fragmentList = new ArrayList<>();
        wonderfulMoment = new WonderfulMoment();
        familyAlbum = new FamilyAlbum();
        // The list order fixes the page indices as 0 moments, 1 class and 2 family; the tab
        // listeners and onPageSelected rely on these indices.
        fragmentList.add(wonderfulMoment);   //精彩瞬间
        fragmentList.add(new ClassAlbum());   //班级相册
        fragmentList.add(familyAlbum);          //亲情相册
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mPager.setAdapter(adapter);
        mPager.setCurrentItem(0);//设置当前界面项
        mPager.setOnPageChangeListener(new MyOnPageChangeListener1());//设置页面切换监听事件
        // The page listener is set after setCurrentItem(0), so the first tab is marked here by
        // hand.
        tabHost.getChildAt(0).setSelected(true);//默认按钮选中第一个
    }

    @Override
    protected String setTitle() {
        return "宝宝相册";
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        // wonderfulMoment and familyAlbum are only created in initData, so that must have run
        // before the first resume.
        super.onResume();
        // Each flag is reset before refreshing, so the reload happens once per setting and not on
        // every later resume.
        if (Constants.MarvellousCount == 1) {
            Constants.MarvellousCount = 0;
            wonderfulMoment.Refresh();
        }
        if (type == 1) {        //刷新精彩瞬间 点阅读数，点赞数，评论信息更新
            type = 0;
            likeCount = 0;
            messageCount = 0;
            wonderfulMoment.Refresh();
        }
        // isAdded covers a fragment the pager has not attached yet, and the adapter null check
        // covers the time before the fragment has built its list.
        if (familyAlbum.isAdded() && familyAlbum.familyAlbumAdapter != null) //亲情相册已加载时刷新列表
            familyAlbum.familyAlbumAdapter.notifyDataSetChanged();
    }

    //初始化面板内容选择
    public class MyOnPageChangeListener1 implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {//页面选择响应函数
            // Only the first three tab children are touched, so tabHost needs at least three; each
            // one is selected only when it matches the new page.
            tabHost.getChildAt(0).setSelected(arg0 == 0);
            tabHost.getChildAt(1).setSelected(arg0 == 1);
            tabHost.getChildAt(2).setSelected(arg0 == 2);
        }

    }

    /**
     * Remembers one tab's index; a click marks that tab selected and moves the pager there, which
     * in turn fires onPageSelected with the same index.
     */
    class TabHostClickListener implements View.OnClickListener {
        int index = 0;

        TabHostClickListener(int d) {
            super();
            index = d;
        }

        @Override
        public void onClick(View v) {
            tabHost.getChildAt(0).setSelected(index == 0);
            tabHost.getChildAt(1).setSelected(index == 1);
            tabHost.getChildAt(2).setSelected(index == 2);
            mPager.setCurrentItem(index);//设置当前界面项号
        }
    }
}

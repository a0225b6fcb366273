/*
 * Builds the same two-page pager with tab row and tu1/tu2 marker images as the teacher screen, on
 * a base with no title bar, and adds a fabu button that opens ShiZiqiuzhifabu. Tab clicks move the
 * pager. Page changes, whether from a click or a swipe, reach the page-change listener, which
 * updates the selection and the images. initData must fill the shared view fields before any
 * listener can fire.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MyFragmentPagerAdapter;
import com.talrevex.dandy.shanhaijin.fragment.ShiZiyoukefragment;
import com.talrevex.dandy.shanhaijin.fragment.ShiZiyoukefragment2;
import com.test720.auxiliary.Utils.NoBarBaseActivity;

import java.util.ArrayList;

public class ShiZiyouke extends NoBarBaseActivity {
    private ArrayList<Fragment> fragmentsList;
    private ViewPager mPager;
    LinearLayout tabHost;
    TextView fabu;
    ImageView tu1,tu2;
    /**
     * Only the fabu id is handled; clicks on other views are ignored. The extra key is spelled
     * "zhauntai" exactly, so the receiving screen must read the same key.
     */
    View.OnClickListener listener =new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fabu:
                    Intent intent =new Intent(ShiZiyouke.this,ShiZiqiuzhifabu.class);
                    intent.putExtra("zhauntai","发布");
                    startActivity(intent);
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because initData looks up every view in it.
        setContentView(R.layout.activity_shi_ziyouke);
        initData();
    }
    public void initData() {
        // findViewById returns null when the layout lacks this id, and the next line would then
        // throw.
        fabu = (TextView) findViewById(R.id.fabu);
        fabu.setOnClickListener(listener);
        tu1 = (ImageView) findViewById(R.id.tu4);
        tu2 = (ImageView) findViewById(R.id.tu5);
        tu1.setVisibility(View.VISIBLE);
        tu2.setVisibility(View.GONE);
        tabHost = (LinearLayout) findViewById(R.id.shallowGrey);
        mPager = (ViewPager) findViewById(R.id.id_viewpager);
        // Each child gets its own position as the page index, so the child order has to match the
        // order of the fragments added below.
        for (int i = 0; i < tabHost.getChildCount(); i++) {
            (tabHost.getChildAt(i)).setOnClickListener(new ShiZiyouke.TabHostClickListener(i));
        }
        // Add order sets page positions: news1 is page 0 and news2 is page 1.
        fragmentsList = new ArrayList<Fragment>();
        ShiZiyoukefragment news1 = new ShiZiyoukefragment();
        ShiZiyoukefragment2 news2 = new ShiZiyoukefragment2();
        fragmentsList.add(news1);
        fragmentsList.add(news2);

        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));
        mPager.setCurrentItem(0); // 默认显示第一页
        mPager.setOnPageChangeListener(new MyOnPageChangeListener1());

        tabHost.getChildAt(0).setSelected(true);
    }

    /**
     * Selects child 0 or 1 and moves the pager to page i. If the page really changes,
     * onPageSelected then swaps the images. The tab row needs at least two children.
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
            // Only pages 0 and 1 exist, and both are handled. In each case exactly one tab ends up
            // selected, and only the matching marker image stays visible.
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

/*
 * Hosts five pages of the same fragment type in a ViewPager and keeps a row of five tab views in
 * step with it in both directions: a tab click moves the pager, and a page change reselects the
 * tab and shows or hides the post button. Each fragment gets its page number through a "key"
 * argument. The post button opens WriteHomeSafeActivity for the current page, and the static count
 * flag asks for the shown page to be refreshed on the next resume. initData reads tabHost and
 * mPager, so it depends on initView having set them.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MyFragmentPagerAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.fragment.YuErTheoryFragment;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;

public class YuErForumActivity extends BaseActivity {


    private ViewPager mPager;//页卡内容
    /**
     * Kept as fields in page order so SelectedPage and onResume can reach the fragment at pager
     * index 0 to 4 directly.
     */
    private YuErTheoryFragment yuErTheoryFragment1,yuErTheoryFragment2,yuErTheoryFragment3,yuErTheoryFragment4,yuErTheoryFragment5;
    private ArrayList<Fragment> fragmentList;
    private ImageView iv_fabu;
    private ViewGroup tabHost; //页卡标签栏
    /**
     * Indexed by pager position to build the post screen title, so its order must match the tabs
     * and pages.
     */
    private String[] strings = {"育儿理论","经典案例","家园互动","专家指南","在线求助"};
    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "育儿论坛";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_yu_er_jin_forum;
    }

    @Override
    protected void initView() {
    tabHost = getView(R.id.main_tabhost);
        mPager = getView(R.id.vpagerxqing);
        iv_fabu = getView(R.id.iv_fabu);
    }
    @Override
    protected void initData() {
        // Each child gets a listener holding its own index, so child i selects page i; the tab
        // layout order must follow the page order.
        for (int i = 0; i < tabHost.getChildCount(); i++) {
            tabHost.getChildAt(i).setOnClickListener(new TabHostClickListener(i));
        }
        yuErTheoryFragment1 = new YuErTheoryFragment();
        yuErTheoryFragment2 = new YuErTheoryFragment();
        yuErTheoryFragment3 = new YuErTheoryFragment();
        yuErTheoryFragment4 = new YuErTheoryFragment();
        yuErTheoryFragment5 = new YuErTheoryFragment();
        fragmentList = new ArrayList<Fragment>();
            fragmentList.add(yuErTheoryFragment1);
            fragmentList.add(yuErTheoryFragment2);
            fragmentList.add(yuErTheoryFragment3);
            fragmentList.add(yuErTheoryFragment4);
        fragmentList.add(yuErTheoryFragment5);
        // The key is the page index plus one, so page 0 carries 1 and page 4 carries 5.
        for (int i = 0; i<fragmentList.size();i++){
            Bundle bundle = new Bundle();
            bundle.putInt("key",i+1);
            fragmentList.get(i).setArguments(bundle);
        }
        //给ViewPager设置适配器
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        mPager.setCurrentItem(0);//设置当前显示标签页为第一页
        mPager.setOnPageChangeListener(new MyOnPageChangeListener1());//页面变化时的监听器
       // The page listener is attached only after setCurrentItem(0), so nothing else marks the
       // first tab at start.
       tabHost.getChildAt(0).setSelected(true);

    }

    @Override
    protected void setListener() {
        iv_fabu.setOnClickListener(this);
    }
    /**
     * Forwards position to AddArticleLike on the fragment the pager shows now; a current item
     * outside 0 to 4 does nothing.
     */
    public void SelectedPage(int position){
        if (mPager.getCurrentItem()==0){
            yuErTheoryFragment1.AddArticleLike(position);
        }else if(mPager.getCurrentItem()==1){
            yuErTheoryFragment2.AddArticleLike(position);
        }else if(mPager.getCurrentItem()==2){
            yuErTheoryFragment3.AddArticleLike(position);
        }else if(mPager.getCurrentItem()==3){
            yuErTheoryFragment4.AddArticleLike(position);
        }else if(mPager.getCurrentItem()==4){
            yuErTheoryFragment5.AddArticleLike(position);
        }

    }
    /**
     * Static flag shared by all instances: when it is 1 at resume it is reset to 0 and only the
     * shown page is refreshed, so each set to 1 yields one refresh; other values are ignored.
     */
    public static int count = 0;
    @Override
    protected void onResume() {
        super.onResume();
        if (count==1){
            count =0;
            if (mPager.getCurrentItem()==0){
                yuErTheoryFragment1.Refresh();
            }else if(mPager.getCurrentItem()==1){
                yuErTheoryFragment2.Refresh();
            }else if(mPager.getCurrentItem()==2){
                yuErTheoryFragment3.Refresh();
            }else if(mPager.getCurrentItem()==3){
                yuErTheoryFragment4.Refresh();
            }else if(mPager.getCurrentItem()==4){
                yuErTheoryFragment5.Refresh();
            }
        }
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_fabu:
                // On page 2 posting is allowed only when Constants.CategoryID is 7, otherwise a
                // toast is shown. On page 3 the extras are type "4" and the title strings[3]
                // followed by "发帖".
                if (mPager.getCurrentItem()==2&&Constants.CategoryID!=7){
                    ShowToast("亲,只能家长发布");
                }else{
                    startActivity(new Intent(mContext,WriteHomeSafeActivity.class).putExtra("type",(mPager.getCurrentItem()+1)+"").putExtra("marking","1").putExtra("title",strings[mPager.getCurrentItem()]+"发帖"));
                }
                break;
        }
    }
    //页面切换监听器
    public class MyOnPageChangeListener1 implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
        @Override
        public void onPageSelected(int index) {
            // Leaves exactly the tab equal to index selected; the five calls need tabHost to have
            // at least five children.
            tabHost.getChildAt(0).setSelected(index == 0);
            tabHost.getChildAt(1).setSelected(index == 1);
            tabHost.getChildAt(2).setSelected(index == 2);
            tabHost.getChildAt(3).setSelected(index == 3);
            tabHost.getChildAt(4).setSelected(index == 4);
            // On page 2 the button shows only when CategoryID is 7, on page 3 it is always hidden,
            // and on every other page it is shown.
            if (index==2){
                if (Constants.CategoryID!=7){
                    iv_fabu.setVisibility(View.GONE);
                }else{
                    iv_fabu.setVisibility(View.VISIBLE);
                }
            }else if(index==3){
                    iv_fabu.setVisibility(View.GONE);
            }else{
                iv_fabu.setVisibility(View.VISIBLE);
            }
        }
    }

    class TabHostClickListener implements View.OnClickListener {

        int index;

        TabHostClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            // When the page actually changes, onPageSelected repeats this selection and also
            // updates the post button.
            tabHost.getChildAt(0).setSelected(index == 0);
            tabHost.getChildAt(1).setSelected(index == 1);
            tabHost.getChildAt(2).setSelected(index == 2);
            tabHost.getChildAt(3).setSelected(index == 3);
            tabHost.getChildAt(4).setSelected(index == 4);
            mPager.setCurrentItem(index);
        }
    }
}

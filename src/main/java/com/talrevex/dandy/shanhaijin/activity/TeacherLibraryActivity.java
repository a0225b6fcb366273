/*
 * Hosts the teacher resource screen. When Constants.CategoryID is 5 or 6, it shows a two-tab pager
 * with the JobWanted and Recruit fragments and keeps the tab selection and the pager page in step.
 * On that path it also loads city.txt from assets on a worker thread, and handler passes the
 * result to the fragments' RefreshCity on the main thread. Other categories show only a background
 * image. The release button opens a posting screen chosen by category. The static counters
 * deleteCount and count act as flags that onResume checks and resets before it refreshes the
 * Recruit list.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MyFragmentPagerAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.fragment.JobWanted;
import com.talrevex.dandy.shanhaijin.fragment.Recruit;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Description: 师资人才的宝库
 */
public class TeacherLibraryActivity extends BaseActivity {

    /**
     * These bindings are optional, so each field may be null when the layout lacks its id.
     */
    @Nullable @BindView(R.id.main_tabhost)   ViewGroup shallowGrey;
    @Nullable @BindView(R.id.id_viewpager)   ViewPager idViewpager;
    @Nullable @BindView(R.id.tv_release)   TextView tvRelease;
    @BindView(R.id.layout_teacher_bg)    RelativeLayout layoutTeacherBg;
    @BindView(R.id.iv_teacher_bg)    ImageView ivTeacherBg;
    /**
     * Page 0 of the pager; it receives city text only for category 6.
     */
    private JobWanted jobWanted;//求职
    /**
     * Page 1 of the pager; it is the target of both the city refresh and the onResume list
     * refresh.
     */
    private Recruit recruit;//招聘
    private ArrayList<Fragment> fragmentsList;
    /**
     * Static flag checked in onResume: the value 1 refreshes recruit once and resets the flag to
     * 0.
     */
    public static int deleteCount=0;
    /**
     * Static flag checked in onResume: only the value 2 triggers a refresh, after which it resets
     * to 0.
     */
    public static int count=0;
    @Override
    protected boolean setBarIsChoice() {
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_shi_zi;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Only categories 5 and 6 get tabs, the pager and city loading; the else branch shows the
        // plain background and hides the release button.
        if (Constants.CategoryID==5||Constants.CategoryID==6){
            for (int i = 0; i < shallowGrey.getChildCount(); i++) {
                // Each tab child gets its own index, which matches the fragment at the same
                // position in fragmentsList.
                shallowGrey.getChildAt(i).setOnClickListener((View.OnClickListener) new TabHostClickListener(i));
            }
            fragmentsList = new ArrayList<Fragment>();
            jobWanted = new JobWanted();
            recruit = new Recruit();
            // The order matters: jobWanted is page 0 and recruit is page 1, as the tab listeners
            // and onPageSelected assume.
            fragmentsList.add(jobWanted);
            fragmentsList.add(recruit);
            idViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));
            idViewpager.setCurrentItem(0);
            idViewpager.setOnPageChangeListener(new TeacherLibraryActivity.MyOnPageChangeListener1());
            shallowGrey.getChildAt(0).setSelected(true);
            // Started after the fragments are created, because handler dereferences them once the
            // file has been read.
            setCityText();
            if (Constants.CategoryID==5) {
                tvRelease.setText("发布求职");
            }else if (Constants.CategoryID==6){
                tvRelease.setText("发布招聘");
            }
        }else {
            ivTeacherBg.setVisibility(View.VISIBLE);
            layoutTeacherBg.setVisibility(View.GONE);
            tvRelease.setVisibility(View.GONE);
        }


    }

    @Override
    protected void setListener() {

    }
    /**
     * 放置城市
     */
    String        text = ""; // 从文件中读取的数据放在这里

    private void setCityText() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    InputStream is = getAssets().open("city.txt");
                    // available() is taken as the whole asset size, and the asset is read in a
                    // single call into a buffer of that size.
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    // Written on the worker thread; the handler reads it only after the message
                    // below is sent.
                    text = new String(buffer, "UTF-8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The message is sent even after an IOException, in which case text keeps its
                // previous value.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created on the thread that constructs the activity, so handleMessage runs on the main
     * thread, where the fragments can be touched.
     */
    Handler       handler                = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                // jobWanted is refreshed for every category except 5, and recruit whenever it is
                // added; isAdded skips fragments not yet attached to the activity.
                if (Constants.CategoryID!=5) {
                    if (jobWanted.isAdded()) {
                        jobWanted.RefreshCity(text);
                    }
                }
                if (recruit.isAdded()) {
                    recruit.RefreshCity(text);
                }
            }
        }
    };
    class TabHostClickListener implements View.OnClickListener {
        int index;

        TabHostClickListener(int index) {
            this.index = index;
        }

        public void onClick(View v) {
            // Only children 0 and 1 are toggled; the clicked one becomes selected, and the pager
            // moves to the same index, which then fires onPageSelected.
            shallowGrey.getChildAt(0).setSelected(index == 0);
            shallowGrey.getChildAt(1).setSelected(index == 1);
            idViewpager.setCurrentItem(index);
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
        public void onPageSelected(int arg0) {
            // Keeps the tab highlight in step with swipes; on category 5 only recruit gets the
            // city text, while on category 6 both fragments do.
            shallowGrey.getChildAt(0).setSelected(0 == arg0 ? true : false);
            shallowGrey.getChildAt(1).setSelected(1 == arg0 ? true : false);
            if (Constants.CategoryID==5){
                if (recruit.isAdded()){
                    recruit.RefreshCity(text);
                }

            }else if (Constants.CategoryID==6){
                if (jobWanted.isAdded()) {
                    jobWanted.RefreshCity(text);
                }
                if (recruit.isAdded()) {
                    recruit.RefreshCity(text);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (deleteCount==1){
            deleteCount=0;
            if (recruit != null) {
                recruit.Refresh();
            }
        }
        if (count==2){
            count=0;
            if (recruit.isAdded()) {
                recruit.Refresh();
            }
        }
    }

    @Override
    @OnClick({R.id.rl_fanhui, R.id.tv_release})
    @Optional
    public void onClick(View v) {
        // Back finishes the activity. Release opens ShiZiqiuzhifabu for category 5 or ShiZiFabu
        // for category 6, each with the zhauntai extra, and does nothing for other categories.
        switch (v.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_release: //  发布招聘
                if (Constants.CategoryID==5) {
                    startActivity(new Intent(this, ShiZiqiuzhifabu.class).putExtra("zhauntai", "发布"));
                }else if (Constants.CategoryID==6){
                    startActivity(new Intent(this, ShiZiFabu.class).putExtra("zhauntai", "发布"));
                }
                break;
            default:
        }
    }
}

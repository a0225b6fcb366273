/*
 * Landscape, full-screen screen without a title bar, built on BaseActivity's template methods; it
 * supplies only the layout and leaves view setup, data and listeners empty. SetSystemOperation
 * requests no title, sets the full-screen flag, locks landscape orientation and hides the
 * navigation bar in sticky immersive mode.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;

/**
 * 区域首页
 */
public class RegionActivity extends BaseActivity{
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
        return R.layout.activity_region;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void SetSystemOperation() {
        super.SetSystemOperation();
        // requestWindowFeature only takes effect if called before the content view is set; Android
        // throws if it comes later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // With IMMERSIVE_STICKY, a swipe shows the navigation bar only briefly before it hides
        // again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

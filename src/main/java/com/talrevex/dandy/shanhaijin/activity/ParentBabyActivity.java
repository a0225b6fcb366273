/*
 * Shows the bar with the title 宝宝签到 and places a single ParentSignFragment in fl_parent_baby. The
 * screen itself only hosts that fragment.
 */
package com.talrevex.dandy.shanhaijin.activity;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.fragment.ParentSignFragment;

/**
 * 宝宝签到 for a parent (SecurityGPSActivity): the own child's attendance today, shown by
 * ParentSignFragment.
 */
public class ParentBabyActivity extends BaseActivity {

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "宝宝签到";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_parent_baby_frame;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // After a recreation, the fragment manager restores the fragment into this container
        // itself. A new one is added only when the container is empty, so two copies never stack.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_parent_baby) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_parent_baby, new ParentSignFragment()).commit();
        }
    }

    @Override
    protected void setListener() {

    }
}

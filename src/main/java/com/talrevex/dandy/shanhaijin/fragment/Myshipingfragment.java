package com.talrevex.dandy.shanhaijin.fragment;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;

/**
 * 全园开通 page of the static Myshipingkaitong: a fixed row, nothing is requested.
 */
public class Myshipingfragment extends BaseFragment {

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
    protected int setlayoutResID() {
        return R.layout.fragment_myshiping;
    }


}

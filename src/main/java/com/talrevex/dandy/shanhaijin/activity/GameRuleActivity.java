/*
 * Static game-rules screen that gives BaseActivity a title, the rules layout and a title-bar flag
 * of true, and leaves its three setup hooks empty.
 */
package com.talrevex.dandy.shanhaijin.activity;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;

/**
 * 游戏规则页面
 */

public class GameRuleActivity extends BaseActivity {

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "游戏规则";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_game_rule;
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
}

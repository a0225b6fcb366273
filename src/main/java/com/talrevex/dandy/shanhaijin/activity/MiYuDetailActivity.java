/*
 * Shows one riddle by writing the content and answer intent extras into two bound TextViews when
 * data is initialised.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;

public class MiYuDetailActivity extends BaseActivity {


    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "谜语详情";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_mi_yu_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvContent.setText(getIntent().getStringExtra("content"));
        // The answer gets a dash prefix, and a missing extra is concatenated as the text "null",
        // giving "--- null".
        tvAnswer.setText("--- " + getIntent().getStringExtra("answer"));

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that initData dereferences; they are null until this binding
        // runs.
        ButterKnife.bind(this);
    }

}

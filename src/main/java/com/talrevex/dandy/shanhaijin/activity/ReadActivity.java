/*
 * Shows, in a grid, the students of a ReadBean passed in the intent extra "data" whose read flag
 * is set. onCreate finds the grid, filters the list into a new adapter, then registers this
 * activity as click listener for the back and unread controls. The unread control forwards the
 * same extra to UnreadActivity and closes this screen.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.ReadAdapter;
import com.talrevex.dandy.shanhaijin.bean.ReadBean;
import com.test720.auxiliary.Utils.NoBarBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已读页面
 */

public class ReadActivity extends NoBarBaseActivity {
    private GridView gr_view;
    private ReadAdapter readAdapter;
    private List<ReadBean.StudentBean> studentBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        initView();//初始化控件
        initData();//初始化数据
        getView(R.id.layout_unread).setOnClickListener(this);
        getView(R.id.rl_fanhui).setOnClickListener(this);

    }

    /**
     * 初始化控件
     */
    private void initView() {
        gr_view= (GridView) getView(R.id.gr_view);
    }

    private void initData() {
        studentBeanList =new ArrayList<>();
        // The extra must be present and hold a student list, since it is cast and iterated without
        // a null check.
        ReadBean readBean= (ReadBean) getIntent().getSerializableExtra("data");
        // Keeps only students whose isISReaded is true, in their original order; if none are, the
        // grid stays empty.
        for (int i = 0; i <readBean.getStudent().size() ; i++) {
            if (readBean.getStudent().get(i).isISReaded())
                 studentBeanList.add(readBean.getStudent().get(i));
        }
        readAdapter =new ReadAdapter(studentBeanList,mContext);
        gr_view.setAdapter(readAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.layout_unread:
                // finish follows startActivity so the read and unread screens replace each other
                // instead of stacking up.
                startActivity(new Intent(mContext,UnreadActivity.class).putExtra("data", getIntent().getSerializableExtra("data")));
                    finish();
                break;
        }
    }
}

package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 职位筛选列表: one row per entry of the caller's array, row i showing contents[i].
 */
public class FunctionAdapter extends AgeAdapter {

    public FunctionAdapter(Context context, String[] contents) {
        super(context, contents);
        layout = R.layout.item_function;
    }
}

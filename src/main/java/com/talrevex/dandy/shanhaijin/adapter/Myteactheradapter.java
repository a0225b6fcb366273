package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 账号权限：固定的账号类别列表，点一行弹出权限设置
 */
public class Myteactheradapter extends BaseAdapter {
    private String[] title = {"园长", "老师", "保育员", "家长"};
    private Context mContext;

    public Myteactheradapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public Object getItem(int position) {
        return title[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        HolderView holderView;
        if (view == null) {
            holderView = new HolderView();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_myquanxianadapter, null);
            holderView.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holderView.tv_state = (TextView) view.findViewById(R.id.tv_state);
            view.setTag(holderView);
        } else {
            holderView = (HolderView) view.getTag();
        }
        holderView.tv_title.setText(title[position]);
        holderView.tv_state.setText("设置权限");
        return view;
    }

    public class HolderView {
        private TextView tv_title;
        private TextView tv_state;
    }
}

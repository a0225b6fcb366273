/*
 * Binds role names to rows that each show a title and a check image, with the row count taken from
 * the names array. Each row caches its two views in a HolderView stored as the view's tag, and
 * every bind reads both arrays afresh.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 选择角色（与孩子的关系）：单选列表，选中状态由调用方的bool数组决定，改了数组后notifyDataSetChanged
 */
public class RoleSelsectAdapter extends BaseAdapter {
    private Context mContext;
    private String[] list;
    /**
     * Must be at least as long as list; a null element throws when unboxed in getView.
     */
    private Boolean[] bool;

    /**
     * list and bool are the caller's arrays, read on every bind; bool[i] true marks row i.
     */
    public RoleSelsectAdapter(Context context, String[] list, Boolean[] bool) {
        this.mContext = context;
        this.list = list;
        this.bool = bool;
    }

    @Override
    public int getCount() {
        return list.length;
    }

    @Override
    public Object getItem(int position) {
        return list[position];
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_role_selsect_adapter, null);
            holderView.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holderView.iv_check = (ImageView) view.findViewById(R.id.iv_check);
            view.setTag(holderView);
        } else {
            holderView = (HolderView) view.getTag();
        }
        holderView.tv_title.setText(list[position]);
        // quanxuan2 marks a selected row and quanxuan1 an unselected one, and every bind sets one
        // of them, so a recycled row never keeps an old mark.
        holderView.iv_check.setImageResource(bool[position] ? R.drawable.quanxuan2 : R.drawable.quanxuan1);
        return view;
    }

    public class HolderView {
        private TextView tv_title;
        private ImageView iv_check;
    }
}

/*
 * Lists a fixed set of titles, each row pairing title[i] with the single state text. Subclasses
 * reassign only title or state in their constructors after super. That works because getCount and
 * getView read the fields at call time.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 视频权限开通（按班级）：固定的班级列表，每行班级名和开通状态
 */
public class Myquanxianadapter extends BaseAdapter {
    // Myquanxianadapter2 / Myteactheradapter set their own title and state in their constructors.
    protected String[] title = {"大一班", "大二班", "中一班", "中二班", "小一班", "小二班"};
    /**
     * The same text appears on every row; there is no per-row state.
     */
    protected String state = "已开通";
    private Context mContext;

    public Myquanxianadapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return title.length;
    }

    /**
     * Returns the title string; getItemId is simply the position.
     */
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
        // Views are looked up once per inflated row and kept in the holder tag.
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
        holderView.tv_state.setText(state);
        return view;
    }

    /**
     * Its private fields are still reachable from the enclosing adapter, because Java lets an
     * outer class read an inner class's private members.
     */
    public class HolderView {
        private TextView tv_title;
        private TextView tv_state;
    }
}

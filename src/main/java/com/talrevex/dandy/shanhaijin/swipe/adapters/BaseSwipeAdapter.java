package com.talrevex.dandy.shanhaijin.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talrevex.dandy.shanhaijin.swipe.interfaces.SwipeAdapterInterface;

/**
 * 侧滑列表适配器基类：行视图只在第一次时由generateView创建，之后复用，每次都由fillValues填数据
 */
public abstract class BaseSwipeAdapter extends BaseAdapter implements SwipeAdapterInterface {

    /**
     * Inflates a new row; the row holds the SwipeLayout whose id getSwipeLayoutResourceId returns.
     */
    public abstract View generateView(int position, ViewGroup parent);

    /**
     * Binds the row at position into convertView; called on every getView, new or reused.
     */
    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = generateView(position, parent);
        }
        fillValues(position, v);
        return v;
    }
}

/*
 * Lists school-bus devices, binding each SchoolListBean's device name and licence plate into a
 * two-text row. The ViewHolder built on first inflation is stored as the view's tag and read back
 * for recycled rows, so findViewById runs once per row view.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.SchoolListBean;

import java.util.List;

/**
 * 校车列表：设备名和车牌号
 */
public class SchoolListAdapter extends MBaseAdapter<SchoolListBean> {

    public SchoolListAdapter(List<SchoolListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_school_list_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every bind, so a recycled row never shows the previous bus's
        // values.
        viewHolder.tvTitle.setText(list.get(position).getDeviceName());
        viewHolder.tvNo.setText(list.get(position).getLicensePlateName());
        return convertView;
    }

    /**
     * Holds the two text views of one row and is built once per inflated row.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvNo;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvNo = (TextView) view.findViewById(R.id.tv_no);
        }
    }
}

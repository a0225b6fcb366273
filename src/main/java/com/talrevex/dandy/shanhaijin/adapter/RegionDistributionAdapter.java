/*
 * Lists regions through MBaseAdapter; getXView writes each RegionDistributionBean's getRegion text
 * into a reused row.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.RegionDistributionBean;

import java.util.List;

/**
 * 实时视频的区域列表：每行一个区域名
 */
public class RegionDistributionAdapter extends MBaseAdapter<RegionDistributionBean> {

    public RegionDistributionAdapter(List<RegionDistributionBean> list, Context context) {
        super(list, context);
    }

    /**
     * No ViewHolder is needed, since the row itself is the only view to set.
     */
    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled one is offered. The later cast throws
        // ClassCastException if the layout root is not a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_region_distribution_adapter, null);
        }
        // The row layout is a single TextView.
        ((TextView) convertView).setText(list.get(position).getRegion());
        return convertView;
    }
}

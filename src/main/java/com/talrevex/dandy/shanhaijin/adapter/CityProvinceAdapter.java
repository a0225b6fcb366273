package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.CityBean;
import com.talrevex.dandy.shanhaijin.fragment.JobWanted;
import com.talrevex.dandy.shanhaijin.fragment.Recruit;

import java.util.List;

/**
 * 省份列表 of the region filter. Entry 0 is the blank bean the caller puts first, shown as "全部".
 * type says whose filter is shown as chosen: 1 求职 (JobWanted), 2 招聘 (Recruit).
 */
public class CityProvinceAdapter extends MBaseAdapter<CityBean> {
    private int type;

    public CityProvinceAdapter(List<CityBean> list, Context context, int type) {
        super(list, context);
        this.type = type;
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_city_province, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(position == 0 ? "全部" : list.get(position).getName());
        int selected = type == 1 ? JobWanted.PlaceOfWorkProvince : Recruit.PlaceOfWorkProvince;
        // Set on every bind, so a recycled row does not keep the previous row's highlight.
        viewHolder.tvName.setTextColor(ContextCompat.getColor(mContext,
                position == selected ? R.color.adp_selected_text : R.color.text_color));
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}

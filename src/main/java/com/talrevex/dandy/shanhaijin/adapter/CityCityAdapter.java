/*
 * Renders the city rows of the region filter, each a name colored by whether its position equals
 * the chosen city index. That index lives in static fields of JobWanted and Recruit rather than
 * here, so getXView reads it afresh on every bind and a notify after a tap is enough to move the
 * highlight.
 */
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
 * 城市列表: the cities of the chosen province. type 1 reads the chosen city from JobWanted, 2 from
 * Recruit. City 0 counts as chosen until another is tapped, as it is the one the filter sends.
 */
public class CityCityAdapter extends MBaseAdapter<CityBean.subList> {
    /**
     * 1 selects JobWanted's chosen city; every other value reads Recruit's.
     */
    private int type;

    public CityCityAdapter(List<CityBean.subList> list, Context context, int type) {
        super(list, context);
        this.type = type;
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_city_city, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(list.get(position).getName());
        // Example: type 1 with JobWanted.PlaceOfWorkCity at 0 highlights row 0 only; setting it to
        // 3 and redrawing highlights row 3 instead.
        int selected = type == 1 ? JobWanted.PlaceOfWorkCity : Recruit.PlaceOfWorkCity;
        // Both colors are assigned explicitly so a recycled view never carries over the previous
        // row's highlight.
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

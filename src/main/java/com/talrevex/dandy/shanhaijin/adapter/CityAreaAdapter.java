/*
 * Renders each district row of the region filter as a name in one of two colors. The highlighted
 * row is not stored here: each bind reads the chosen index from a static field of JobWanted or
 * Recruit, so redrawing after that field changes moves the highlight.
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
 * 区县列表: the districts of the chosen city. type 1 reads the chosen district from JobWanted, 2
 * from Recruit.
 */
public class CityAreaAdapter extends MBaseAdapter<CityBean.subList.sublist> {
    /**
     * Any value other than 1 behaves like 2 and reads Recruit.
     */
    private int type;

    public CityAreaAdapter(List<CityBean.subList.sublist> list, Context context, int type) {
        super(list, context);
        this.type = type;
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_city_area, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(list.get(position).getName());
        // Example: with type 2 and Recruit.PlaceOfWorkDistrict at 2, row 2 gets adp_selected_text
        // and every other row gets text_color.
        int selected = type == 1 ? JobWanted.PlaceOfWorkDistrict : Recruit.PlaceOfWorkDistrict;
        // The color is set on every bind so a recycled row that was highlighted does not keep the
        // selected color.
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

/*
 * Fills each picker row's title from one of five fixed string arrays chosen by variable, which the
 * constructor passes to TBaseAdapter together with count. New rows are inflated from
 * item_education and their title TextView cached in a ViewHolder tag; recycled rows reuse it and
 * only the text changes.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.TBaseAdapter;

/**
 * Rows of the publish screens' picker dialogs. variable picks the list: 1 任职经验, 2 任职位置,
 * 3 年龄, 4 薪资水准, 5 学历. Row i is entry i of that list, the same index the caller stores as the
 * code, so each array keeps the caller's order.
 */
public class EducationAdapter extends TBaseAdapter {
    /**
     * The arrays hold 4, 9, 4, 5 and 5 entries, and position indexes the chosen one directly, so a
     * position past its end throws; for example position 5 with variable 4 overruns moneyData.
     */
    private String[] experienceData = {"不限", "1年以内", "1-3年", "3年以上"};
    private String[] officeData = {"全部", "园长", "老师", "司机", "保洁员", "保育员", "营养师", "校医", "保安"};
    private String[] ageData = {"全部", "20-30岁", "30-40岁", "40以上"};
    private String[] moneyData = {"面谈", "1000-2000", "2000-4000", "4000-5000", "5000以上"};
    private String[] educationData = {"不限", "初中", "高中", "专科", "本科"};

    public EducationAdapter(Context context, int count, int variable) {
        super(context, count, variable);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_education, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // variable is read on every bind, so one adapter instance always shows a single list.
        switch (variable) {
            case 1:
                viewHolder.tvTitle.setText(experienceData[position]);
                break;
            case 2:
                viewHolder.tvTitle.setText(officeData[position]);
                break;
            case 3:
                viewHolder.tvTitle.setText(ageData[position]);
                break;
            case 4:
                viewHolder.tvTitle.setText(moneyData[position]);
                break;
            // default covers 5 and any value outside 1 to 4, so all of them read educationData.
            default:
                viewHolder.tvTitle.setText(educationData[position]);
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}

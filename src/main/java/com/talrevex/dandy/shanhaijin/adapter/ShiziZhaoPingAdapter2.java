/*
 * Fills a recruitment list from hard-coded arrays only, with no request and no outside list: one
 * row per officeData entry, eight in all. The experience, education and salary texts come from
 * cycling the row index through their own arrays, and the icon is always the same drawable.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 师资库的静态招聘列表：和ShiziZhaoPingAdapter同一行布局，不取数据，每个职位一行，
 * 经验、学历、薪资按行号轮流取下面数组里的说明
 */
public class ShiziZhaoPingAdapter2 extends BaseAdapter {
    private String[] experienceData = new String[]{"不限", "1年以内", "1-3年", "3年以上"};
    private String[] educationData = new String[]{"不限", "初中", "高中", "专科", "本科"};
    private String[] moneyData = new String[]{"面谈", "1000-2000", "2000-4000", "4000-5000", "5000以上"};
    /**
     * Its length is the row count, so adding a title adds a row; the other arrays need no change
     * because their indexes wrap.
     */
    private String[] officeData = {"园长", "老师", "司机", "保洁员", "保育员", "营养师", "校医", "保安"};
    private Context mContext;

    public ShiziZhaoPingAdapter2(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return officeData.length;
    }

    @Override
    public Object getItem(int position) {
        return officeData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.shizizhaopingitem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.ivIcon.setImageResource(R.drawable.babygallery);
        viewHolder.tvTitle.setText("幼儿园招聘" + officeData[position]);
        // The modulo keeps each index inside its shorter array: row 5 (营养师) gets experienceData[5
        // % 4] = "1年以内", educationData[5 % 5] = "不限" and moneyData[5 % 5] = "面谈".
        viewHolder.tvExperience.setText(experienceData[position % experienceData.length]);
        viewHolder.tvEducation.setText(educationData[position % educationData.length]);
        // The yuan sign is put before every salary text, including 面谈.
        viewHolder.tvMoney.setText("￥" + moneyData[position % moneyData.length]);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvExperience;
        TextView tvEducation;
        TextView tvMoney;

        ViewHolder(View view) {
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvExperience = (TextView) view.findViewById(R.id.tv_experience);
            tvEducation = (TextView) view.findViewById(R.id.tv_education);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
        }
    }
}

/*
 * Supplies recruitment rows to a TBaseAdapter that is given only a context and a list size, not a
 * data list. Each row view is inflated from shizizhaopingitem once. Its ViewHolder binds the seven
 * views and is stored in the tag, and later calls return the recycled view as it is.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.TBaseAdapter;

public class RecruitAdapter extends TBaseAdapter {
    /**
     * Fixed label sets for experience, education and pay ranges. The first entry means no
     * requirement for the first two sets and a negotiable wage for pay.
     */
    private String[] experienceData = {"不限", "1年以内", "1-3年", "3年以上"};
    private String[] educationData = {"不限", "初中", "高中", "专科", "本科"};
    private String[] moneyData = {"面谈", "1000-2000", "2000-4000", "4000-5000", "5000以上"};

    public RecruitAdapter(Context context, int listSize) {
        super(context, listSize);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        // Creating the holder binds its views once per inflated row; the tag lets a recycled row
        // find that holder without new lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.shizizhaopingitem, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_experience)
        TextView tvExperience;
        @BindView(R.id.tv_education)
        TextView tvEducation;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

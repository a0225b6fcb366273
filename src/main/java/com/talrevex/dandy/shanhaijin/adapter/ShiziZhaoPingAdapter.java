/*
 * Fills each row of a list of RecruitBean entries. A row shows a picture that Glide loads from the
 * bean's head portrait, the province, title and DT text, and three labels picked from fixed arrays
 * by the bean's integer codes. Rows are recycled through the ViewHolder kept as the view's tag.
 * ButterKnife fills the holder's fields through ShiziZhaoPingAdapter$ViewHolder_ViewBinding.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.RecruitBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

public class ShiziZhaoPingAdapter extends MBaseAdapter<RecruitBean> {
    /**
     * These label tables are indexed directly by the bean's codes. getWorkExperience must be 0 to
     * 3, and getEducation and getSalary must be 0 to 4; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] experienceData = new String[]{"不限", "1年以内", "1-3年", "3年以上"};
    private String[] educationData = new String[]{"不限", "初中", "高中", "专科", "本科"};
    private String[] moneyData = new String[]{"面谈", "1000-2000", "2000-4000", "4000-5000", "5000以上"};

    public ShiziZhaoPingAdapter(List<RecruitBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated and bound only when no recycled view is passed in. A recycled view
        // already carries its holder as a tag, so the view lookups are not repeated.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.shizizhaopingitem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The same drawable serves as the placeholder while loading and as the error image if the
        // URL built by Constants.setImagUrl fails to load.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getHeadPortrait())).error(R.drawable.babygallery).placeholder(R.drawable.babygallery).
                centerCrop().into(viewHolder.ivIcon);
        viewHolder.tvCity.setText(list.get(position).getPlaceOfWorkProvince());
        viewHolder.tvTitle.setText(list.get(position).getTitle());
        viewHolder.tvTime.setText(list.get(position).getDT());
        // Example: getWorkExperience 2 gives "1-3年", and getEducation 4 gives "本科".
        viewHolder.tvExperience.setText(experienceData[list.get(position).getWorkExperience()]);
        viewHolder.tvEducation.setText(educationData[list.get(position).getEducation()]);
        // The currency sign is put before every salary label, so code 0 shows "￥面谈".
        viewHolder.tvMoney.setText("￥"+moneyData[list.get(position).getSalary()]);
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

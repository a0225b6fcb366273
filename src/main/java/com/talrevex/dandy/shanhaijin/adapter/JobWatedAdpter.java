/*
 * Fills rows of a job-seeker list from TeacherLibraryBean items. Each row shows a Glide-loaded
 * portrait, the name, a time, a line built from the position code, and a place joined from
 * province, city and district. A row view is reused through the holder kept in its tag, so
 * getXView sets every field on each call, and no reused row keeps the previous item's text.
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
import com.talrevex.dandy.shanhaijin.bean.TeacherLibraryBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

public class JobWatedAdpter extends MBaseAdapter<TeacherLibraryBean> {


    /**
     * The bean's position code indexes this array, so the code must lie between 0 and 8.
     */
    private String[] officeData = { "全部" ,"园长", "老师" ,"司机" ,"保洁员", "保育员", "营养师", "校医", "保安"};

    public JobWatedAdpter(List<TeacherLibraryBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        // A new row is inflated and its holder stored in the tag. A reused row gets the same
        // holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.job_wanted_item,null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        }else {
            holderView = (ViewHolder) convertView.getTag();
        }
        TeacherLibraryBean bean = list.get(position);
        // The default portrait shows while loading and on failure, and the image is center-cropped
        // to fill the view.
        Glide.with(mContext)
                .load(Constants.setImagUrl(bean.getHeadPortrait()))
                .placeholder(R.drawable.laoshi_morentouxiang)
                .error(R.drawable.laoshi_morentouxiang)
                .centerCrop()
                .into(holderView.ivHerder);
        // A null city or district adds nothing, so province "A", city null and district "C" give
        // "AC".
        holderView.tvAddress.setText(bean.getPlaceOfWorkProvince() + replaceString(bean.getPlaceOfWorkCity()) + replaceString(bean.getPlaceOfWorkDistrict()));
        // The position string is parsed as an int and looked up in officeData, so "3" puts 司机
        // between the fixed prefix and suffix.
        holderView.tvCity.setText("幼儿园"+officeData[Integer.parseInt(bean.getPosition())]+"求职");
        holderView.tvTitle.setText(bean.getName());
        holderView.tvTime.setText(bean.getDT());
        return convertView;
    }


    /**
     * Turns null into an empty string and returns any other value unchanged.
     */
    private String replaceString(String txt){
        if (txt == null){
            return "";
        }else {
            return  txt;
        }
    }

    /**
     * Holds one row's views, which its constructor binds from the inflated row through
     * ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.iv_herder)
        ImageView ivHerder;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

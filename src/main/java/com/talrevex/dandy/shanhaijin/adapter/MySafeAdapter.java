/*
 * Lists safety articles through MBaseAdapter. getXView inflates or reuses a row, then copies a
 * SafeBean's picture, title, short content, school name and date into views cached in a
 * ViewHolder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.SafeBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

/**
 * 安全知识列表: picture, title, excerpt, and the publishing school with the date.
 */
public class MySafeAdapter extends MBaseAdapter<SafeBean> {

    public MySafeAdapter(List<SafeBean> list, Context context) {
        super(list, context);
    }

    /**
     * Every field is rewritten on each call, which keeps a recycled row from showing the article
     * that scrolled away.
     */
    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout parameters from XML are ignored.
            convertView = inflater.inflate(R.layout.item_my_safe, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image path passes through Constants.setImagUrl. babygallery shows while loading or
        // when the load fails, and centerCrop fills the view.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getImage()))
                .placeholder(R.drawable.babygallery)
                .error(R.drawable.babygallery)
                .centerCrop()
                .into(viewHolder.ivIcon);
        // The title and excerpt come straight from the bean, with no trimming here.
        viewHolder.tvTitle.setText(list.get(position).getTitle());
        viewHolder.tvContent.setText(list.get(position).getShortContent());
        viewHolder.tvSchool.setText(list.get(position).getSchoolName());
        viewHolder.tvTime.setText(list.get(position).getDT());
        return convertView;
    }

    /**
     * Five child views are looked up once per inflated row and kept in its tag.
     */
    static class ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvContent;
        TextView tvSchool;
        TextView tvTime;

        ViewHolder(View view) {
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvSchool = (TextView) view.findViewById(R.id.tv_school);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}

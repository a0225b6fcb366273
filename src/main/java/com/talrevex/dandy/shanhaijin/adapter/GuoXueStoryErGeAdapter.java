/*
 * Shows story or classic collections as grid cells through MBaseAdapter. getXView takes
 * list.get(position) and sets its cover and title on a cell that is reused through a ViewHolder
 * tag.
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
import com.talrevex.dandy.shanhaijin.bean.GuoXueStoryErGeBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

/**
 * 故事 / 国学经典 grid: one cell per collection, cover picture above the title.
 */
public class GuoXueStoryErGeAdapter extends MBaseAdapter<GuoXueStoryErGeBean> {

    public GuoXueStoryErGeAdapter(List<GuoXueStoryErGeBean> list, Context context) {
        super(list, context);
    }

    /**
     * A null convertView means a new cell is inflated and its holder stored; otherwise the holder
     * from the tag is reused.
     */
    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_guo_xue_story_er_ge, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image path is passed through Constants.setImagUrl. babygallery stands in during
        // loading and on failure, and centerCrop fills the cell by cropping.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getImage()))
                .placeholder(R.drawable.babygallery)
                .error(R.drawable.babygallery)
                .centerCrop()
                .into(viewHolder.ivIcon);
        // The title is overwritten on every bind, so recycled cells show the current item.
        viewHolder.tvTitle.setText(list.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;

        ViewHolder(View view) {
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}

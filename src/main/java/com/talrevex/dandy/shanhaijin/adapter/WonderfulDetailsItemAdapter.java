/*
 * Binds each DataBean picture in MBaseAdapter's list to a cell's image view through Glide, caching
 * the cell's views in a holder stored as the tag.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.WonderfulDetailsBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

/**
 * 相册详情里一天的照片格子（只看，不选）；和编辑用的WonderfulDetailsItemEditAdapter同一格子布局，勾选标记隐藏
 */
public class WonderfulDetailsItemAdapter extends MBaseAdapter<WonderfulDetailsBean.DataBean> {

    public WonderfulDetailsItemAdapter(List<WonderfulDetailsBean.DataBean> list, Context pContext) {
        super(list, pContext);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wonderful_details_item_item, null);
            holderView = new ViewHolder(convertView);
            // Hiding the check mark once at inflation is enough, because this adapter never shows
            // it again and recycled cells keep it hidden.
            holderView.ivCheck.setVisibility(View.GONE);
            convertView.setTag(holderView);
        } else {
            holderView = (ViewHolder) convertView.getTag();
        }
        // The relative path goes through Constants.setImagUrl first; ic_gf_crop_tile replaces a
        // failed load, and centerCrop fills the cell.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getImage())).error(R.drawable.ic_gf_crop_tile).centerCrop().into(holderView.ivIcon);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivIcon;
        /**
         * Used here only to hide the mark; it is never given an image.
         */
        ImageView ivCheck;

        ViewHolder(View view) {
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            ivCheck = (ImageView) view.findViewById(R.id.iv_check);
        }
    }
}

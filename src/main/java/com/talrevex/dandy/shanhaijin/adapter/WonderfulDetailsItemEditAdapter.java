/*
 * Fills each grid cell with the picture of one WonderfulDetailsBean.DataBean and reuses inflated
 * cells through the holder kept in the view tag. The image path goes through Constants.setImagUrl,
 * and Glide then loads it center-cropped. ivCheck is bound but never changed here, so it stays as
 * the layout defines it.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.WonderfulDetailsBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

public class WonderfulDetailsItemEditAdapter extends MBaseAdapter<WonderfulDetailsBean.DataBean> {

     public WonderfulDetailsItemEditAdapter(List<WonderfulDetailsBean.DataBean> list, Context pContext) {
        super(list, pContext);
    }

    @Override
    public View getXView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wonderful_details_item_item, null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (ViewHolder) convertView.getTag();
        }
      // centerCrop scales the picture to fill the cell and trims what overflows, and
      // ic_gf_crop_tile shows if the load fails.
      Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getImage())).error(R.drawable.ic_gf_crop_tile).centerCrop().into(holderView.ivIcon);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

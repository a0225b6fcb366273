/*
 * Turns a list of AlbumReviewBean entries into comment rows showing avatar, nickname, content,
 * time and a floor number. getXView reuses a recycled row along with the ViewHolder in its tag, or
 * else inflates item_albumreview and binds a new holder. It then rewrites every bound view, so a
 * recycled row keeps no data from its previous item.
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
import com.talrevex.dandy.shanhaijin.bean.AlbumReviewBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

/**
 * 相册评论列表
 *
 */
public class AlbumReviewAdapter extends MBaseAdapter<AlbumReviewBean> {

    public AlbumReviewAdapter(List<AlbumReviewBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_albumreview, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored as the tag so that later calls given this row as convertView
            // skip inflation and view lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Glide loads the avatar asynchronously from the URL that Constants.setImagUrl builds from
        // getHeadPortrait, and center-crops it into ivHeader.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getHeadPortrait())).centerCrop()
                .into(viewHolder.ivHeader);
        viewHolder.pinlunTitle.setText(list.get(position).getUserNickName());
        viewHolder.pinlunContent.setText(list.get(position).getCommentContent());
        viewHolder.pinlunTime.setText(list.get(position).getDatetime());
        // Floor numbers are one-based: position 0 shows "1楼" and position 4 shows "5楼".
        viewHolder.tvFloor.setText((position+1) + "楼");

        return convertView;
    }

    /**
     * ButterKnife.bind fills these row views in the constructor, so getXView can set them without
     * searching the row again.
     */
    static class ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.pinlun_title)
        TextView pinlunTitle;
        @BindView(R.id.pinlun_time)
        TextView pinlunTime;
        @BindView(R.id.pinlun_content)
        TextView pinlunContent;
        @BindView(R.id.tv_floor)
        TextView tvFloor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Builds list rows for WonderfulMomentBean entries. getXView reuses a recycled row when one is
 * passed; otherwise it inflates wonderful_moment_item, binds a ViewHolder to it through Butter
 * Knife and keeps that holder in the row's tag. An entry with a null name shows only the llAdd
 * area. Any other entry hides llAdd and shows its name, its image count and a cover image loaded
 * with Glide. The list and mContext fields are inherited from MBaseAdapter.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.WonderfulMomentBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class WonderfulMomentAdapter extends MBaseAdapter<WonderfulMomentBean> {
    public WonderfulMomentAdapter(List<WonderfulMomentBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // holder is stored as the tag; the else branch depends on every row having gone through
        // this path.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wonderful_moment_item, null);

            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (ViewHolder) convertView.getTag();
        }
        // The null-name branch only changes llAdd's visibility, so on a recycled row the title,
        // count and cover stay as they were last set.
        if (list.get(position).getName() == null) {
            holderView.llAdd.setVisibility(View.VISIBLE);
        } else {
            holderView.llAdd.setVisibility(View.GONE);
            holderView.tvTitle.setText(list.get(position).getName());
            // Concatenating with an empty string yields text for setText; a null count would
            // display as "null".
            holderView.tvNum.setText("" + list.get(position).getImageCount());
            // The count is a string that is parsed as a decimal int, so a non-numeric value throws
            // NumberFormatException. For example, "4" loads the cover from getAlbumCovers, while
            // "0" shows the bundled carousel_bg drawable.
            if (Integer.parseInt(list.get(position).getImageCount()) > 0) {

                // carousel_bg serves both as the placeholder while loading and as the error image,
                // and centerCrop fills the rounded view.
                Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getAlbumCovers())).error(R.drawable.carousel_bg).placeholder(R.drawable.carousel_bg)
                        .centerCrop().into(holderView.ivIndivdualIcon);
            } else {
                Glide.with(mContext).load(R.drawable.carousel_bg).error(R.drawable.carousel_bg).placeholder(R.drawable.carousel_bg)
                        .centerCrop().into(holderView.ivIndivdualIcon);
            }

        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.iv_indivdual_icon)
        RoundedImageView ivIndivdualIcon;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.ll_add)
        LinearLayout llAdd;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

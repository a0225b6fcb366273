/*
 * Shows class-album rows the way ClassAlbumAdapter does, and adds a marker view that appears when
 * the shared Constants.babyPhotoAlbumBean reports new content for the row's class. getXView reuses
 * the holder stored in a recycled view's tag and decides the marker's visibility on every call.
 * The marker therefore reflects whatever the shared bean holds at the moment the row is drawn.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.BabyPhotoAlbumBean;
import com.talrevex.dandy.shanhaijin.bean.ClassAlbumBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.List;

public class ClassAlbumDianAdapter extends MBaseAdapter<ClassAlbumBean> {

    public ClassAlbumDianAdapter(List<ClassAlbumBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public View getXView(int i, View view, ViewGroup viewGroup) {
        ViewHolder v;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.class_album_item, null);
            v = new ViewHolder(view);
            view.setTag(v);
        } else {
            v = (ViewHolder) view.getTag();
        }
        // Visibility is set in both branches, so a recycled row never keeps another class's
        // marker.
        if (setspot(list.get(i).getID()) == 1) {
            v.tvDian.setVisibility(View.VISIBLE);
        } else {
            v.tvDian.setVisibility(View.GONE);
        }
        v.tvTitle.setText(list.get(i).getClassName());
        Glide.with(mContext)
                .load(Constants.setImagUrl(list.get(i).getHeadPortrait()))
                .placeholder(R.drawable.ban)
                .error(R.drawable.ban)
                .centerCrop()
                .into(v.ivIcon);
        return view;
    }

    /**
     * Returns 1 if any entry of the shared class list has this class id and a T1Count above zero,
     * and 0 otherwise; a null bean or list also gives 0. For example, entries (ClassID 5, T1Count
     * 0) and (ClassID 5, T1Count 2) give 1 for id 5.
     */
    private int setspot(int classid) {
        if (Constants.babyPhotoAlbumBean != null && Constants.babyPhotoAlbumBean.getT1ClassList() != null) {
            List<BabyPhotoAlbumBean.T1ClassListBean> t1ClassList = Constants.babyPhotoAlbumBean.getT1ClassList();
            for (int i = 0; i < t1ClassList.size(); i++) {
                // 该班级有新内容
                if (t1ClassList.get(i).getClassID() == classid && t1ClassList.get(i).getT1Count() > 0) {
                    return 1;
                }
            }
        }
        return 0;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        RoundImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_dian)
        TextView tvDian;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

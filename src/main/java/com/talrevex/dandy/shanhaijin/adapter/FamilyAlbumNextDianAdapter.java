/*
 * Binds one student row: it looks the student up in the shared Constants.babyPhotoAlbumBean by
 * class ID and student ID through setspot, shows or hides tv_dian from the result, then sets the
 * name and loads the head portrait with Glide, with ban as placeholder and error image. The dot
 * reflects the bean as it is at bind time, so a change to the bean shows only after the list is
 * redrawn.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.BabyPhotoAlbumBean;
import com.talrevex.dandy.shanhaijin.bean.FamilyAlbumNextBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

/**
 * 亲情相册 student rows of one class: name and head portrait, plus a dot while the student's album
 * has new content (T2Count above 0). FamilyAlbumNext zeroes the count on tap and redraws.
 * Inflates class_album_item.
 */
public class FamilyAlbumNextDianAdapter extends MBaseAdapter<FamilyAlbumNextBean> {

    public FamilyAlbumNextDianAdapter(List<FamilyAlbumNextBean> list, Context mContext) {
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
        // Both visibility branches are assigned every time, since a recycled row may still show
        // the dot of the student it last held.
        if (setspot(list.get(i).getClassID(), list.get(i).getID()) == 1) {
            v.tvDian.setVisibility(View.VISIBLE);
        } else {
            v.tvDian.setVisibility(View.GONE);
        }
        v.tvTitle.setText(list.get(i).getName());
        Glide.with(mContext)
                .load(Constants.setImagUrl(list.get(i).getHeadPortrait()))
                .placeholder(R.drawable.ban)
                .error(R.drawable.ban)
                .centerCrop()
                .into(v.ivIcon);
        return view;
    }

    /**
     * Returns 1 when Constants.babyPhotoAlbumBean lists this student under this class with T2Count
     * above 0, otherwise 0.
     */
    private int setspot(int classid, int studentid) {
        // With no bean or no class list the method returns 0, so every row is drawn without a dot.
        if (Constants.babyPhotoAlbumBean != null && Constants.babyPhotoAlbumBean.getT2ClassList() != null) {
            List<BabyPhotoAlbumBean.T2ClassListBean> t2ClassList = Constants.babyPhotoAlbumBean.getT2ClassList();
            // Every class entry with a matching ClassID is scanned, not just the first, and the
            // first qualifying student returns at once.
            for (int i = 0; i < t2ClassList.size(); i++) {
                if (t2ClassList.get(i).getClassID() == classid) {
                    List<BabyPhotoAlbumBean.T2ClassListBean.T2StudentListBean> students = t2ClassList.get(i).getT2StudentList();
                    for (int j = 0; j < students.size(); j++) {
                        // Example: class 7 listing students 3 (T2Count 0) and 5 (T2Count 2) gives
                        // 1 for student 5 and 0 for student 3; a student absent from the list also
                        // gives 0.
                        if (students.get(j).getStudentID() == studentid && students.get(j).getT2Count() > 0) {
                            return 1;
                        }
                    }
                }
            }
        }
        return 0;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvDian;

        ViewHolder(View view) {
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDian = (TextView) view.findViewById(R.id.tv_dian);
        }
    }
}

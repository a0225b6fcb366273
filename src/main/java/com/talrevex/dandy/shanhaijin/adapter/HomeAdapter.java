package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.TBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.BabyPhotoAlbumBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.SPUtils;

/**
 * The nine tiles of the home grid. Tile i is grid position i + 3 in Home's click switch, as the
 * grid's header row takes positions 0-2, so the order of title must follow that switch. A red dot
 * marks tiles with something new: the notice, activity and task flags the push receiver stores,
 * and new album content while Constants.Babyint is 1.
 */
public class HomeAdapter extends TBaseAdapter {
    private String[] title = {"我的幼儿园", "宝宝相册", "通知", "每周活动", "每周食谱", "每日作业", "宝宝定位", "校车GPS", "实时视频"};

    public HomeAdapter(Context context) {
        super(context, 9);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_home, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(title[position]);
        boolean dian;
        switch (position) {
            case 1:
                dian = Constants.Babyint == 1 && hasNewPhotos();
                break;
            case 2:
                dian = "1".equals(SPUtils.get("type", "notice", ""));
                break;
            case 3:
                dian = "1".equals(SPUtils.get("type", "activity", ""));
                break;
            case 5:
                dian = "1".equals(SPUtils.get("type", "task", ""));
                break;
            default:
                dian = false;
                break;
        }
        viewHolder.tvDian.setVisibility(dian ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * True when the unread counts from login (Constants.babyPhotoAlbumBean) show anything new in
     * the school, class or family albums.
     */
    private boolean hasNewPhotos() {
        BabyPhotoAlbumBean bean = Constants.babyPhotoAlbumBean;
        if (bean == null) {
            return false;
        }
        if (bean.getT0Count() > 0) {
            return true;
        }
        if (bean.getT1ClassList() != null) {
            for (BabyPhotoAlbumBean.T1ClassListBean t1 : bean.getT1ClassList()) {
                if (t1.getT1Count() > 0) {
                    return true;
                }
            }
        }
        if (bean.getT2ClassList() != null) {
            for (BabyPhotoAlbumBean.T2ClassListBean t2 : bean.getT2ClassList()) {
                for (BabyPhotoAlbumBean.T2ClassListBean.T2StudentListBean student : t2.getT2StudentList()) {
                    if (student.getT2Count() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvDian;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDian = (TextView) view.findViewById(R.id.tv_dian);
        }
    }
}

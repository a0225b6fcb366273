/*
 * Lists PerformanceBean items as rows that show a name and an icon chosen by isUIConst. A row view
 * is reused through the holder kept in its tag.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.PerformanceBean;

import java.util.List;

/**
 * 功能管理界面
 */
public class PerformanceAdapter extends MBaseAdapter<PerformanceBean> {


    public PerformanceAdapter(List<PerformanceBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        // A new row is inflated and its holder stored in the tag. A reused row reads the holder
        // back from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.performance_item,null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        }else {
            holderView = (ViewHolder) convertView.getTag();
        }

        // A true flag shows yidu_nanhai and a false one shows weidu_nanhai. Both branches set the
        // image, so a reused row never keeps the previous item's icon.
        if (list.get(position).isUIConst()){
            holderView.ivIcon.setImageResource(R.drawable.yidu_nanhai);

        } else {
            holderView.ivIcon.setImageResource(R.drawable.weidu_nanhai);
        }
        holderView.txName.setText(list.get(position).getName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tx_name)
        TextView txName;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

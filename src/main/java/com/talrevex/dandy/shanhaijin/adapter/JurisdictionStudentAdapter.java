/*
 * Lists students from StudentStateBean items, each with a name and a switch whose image reflects
 * isCanUseCSurveillance. Open, close and the switch all call JurisdictionActivity with the row
 * position and the student ID as a string, so the context must be that activity. The adapter reads
 * the bean's state to choose an action but never changes it; a new icon shows only when the row is
 * bound again after the bean changes.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.JurisdictionActivity;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.StudentStateBean;

import java.util.List;

/**
 * 学生权限管理
 */
public class JurisdictionStudentAdapter extends MBaseAdapter<StudentStateBean> {

    public JurisdictionStudentAdapter(List<StudentStateBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        // A new row is inflated with its holder stored in the tag. A reused row gets its holder
        // back from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.jurisdiction_item,null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        }else {
            holderView = (ViewHolder) convertView.getTag();
        }
        // The switch area is made visible on every bind, so each row shows it.
        holderView.layoutSwitch.setVisibility(View.VISIBLE);
        holderView.tvTitle.setText(list.get(position).getName());
        holderView.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open calls CSOpenPatriarch only when the student is not yet enabled. An enabled
                // student gets a toast instead.
                if (!list.get(position).isCanUseCSurveillance()){
                    ((JurisdictionActivity) mContext).CSOpenPatriarch(position, list.get(position).getID() + "");
                } else {
                    ShowToast("已经开通了");
                }
            }
        });
        // Close calls CSClosePatriarch whatever the student's current state.
        holderView.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((JurisdictionActivity) mContext).CSClosePatriarch(position, list.get(position).getID() + "");
            }
        });


        // kg4 shows a student who is not enabled and kg3 one who is. Both branches set the image,
        // so a reused row never keeps the previous student's icon.
        if (!list.get(position).isCanUseCSurveillance()){
            holderView.ivSwitch.setImageResource(R.drawable.kg4);
        } else {
            holderView.ivSwitch.setImageResource(R.drawable.kg3);
        }
        // The switch toggles: a disabled student is opened and an enabled one is closed, using the
        // same activity calls as the buttons.
        holderView.layoutSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //请求接口
                if (!list.get(position).isCanUseCSurveillance()){
                    ((JurisdictionActivity) mContext).CSOpenPatriarch(position, list.get(position).getID() + "");
                } else {
                    ((JurisdictionActivity) mContext).CSClosePatriarch(position, list.get(position).getID() + "");
                }

            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_open)
        TextView tvOpen;
        @BindView(R.id.tv_close)
        TextView tvClose;
        @BindView(R.id.layout_switch)
        RelativeLayout layoutSwitch;
        @BindView(R.id.iv_switch)
        ImageView ivSwitch;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

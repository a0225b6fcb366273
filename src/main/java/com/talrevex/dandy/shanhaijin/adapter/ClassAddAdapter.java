/*
 * Lists the teacher's classes for choosing where homework goes, each row a class name beside a
 * check image. Checked state is not kept here: every bind tests ModifyJobActivity.selectedClass, a
 * static comma-separated ID string, so after that string changes a redraw updates every check
 * mark.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.ModifyJobActivity;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.GetTeacherBean;

import java.util.List;

/**
 * 发布作业选择班级: class name with a check mark. A class is checked while
 * ModifyJobActivity.selectedClass holds its ID followed by a comma.
 */
public class ClassAddAdapter extends MBaseAdapter<GetTeacherBean> {

    public ClassAddAdapter(List<GetTeacherBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_class_add, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position).getClassName());
        // Wrapping both sides in commas makes only whole IDs match. Example: selectedClass "3,12,"
        // becomes ",3,12,"; ID 12 finds ",12," and is checked, while ID 2 does not find ",2," even
        // though "12," ends in "2,". If selectedClass is null the test reads ",null" and nothing
        // is checked.
        if (("," + ModifyJobActivity.selectedClass).contains("," + list.get(position).getID() + ",")) {
            // quanxuan2 is the checked image, quanxuan1 the unchecked one; one is set on every
            // bind so recycled rows stay correct.
            viewHolder.ivCheck.setImageResource(R.drawable.quanxuan2);
        } else {
            viewHolder.ivCheck.setImageResource(R.drawable.quanxuan1);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        ImageView ivCheck;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            ivCheck = (ImageView) view.findViewById(R.id.iv_check);
        }
    }
}

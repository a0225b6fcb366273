/*
 * Lists weekly entries, each one a String, as rows with an icon, a class line and a name line. A
 * row view is inflated once, and its holder is stored as the view's tag so recycled views reuse
 * their looked-up fields. An empty entry shows the tvWu label and blanks the other fields. Any
 * other entry is split into an image path, a class and a name.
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

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

public class WeeklyStarAdapter extends MBaseAdapter<String>{

    public WeeklyStarAdapter(List<String> list, Context pContext) {
        super(list, pContext);
    }

    @Override
    public View getXView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.weekly_star_item, null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (ViewHolder) convertView.getTag();
        }
        // Both branches reset every field, because a recycled row still carries the previous
        // entry's picture, text and label visibility.
        if (list.get(position).equals("")) {
            holderView.tvWu.setVisibility(View.VISIBLE);
            // Loading a null model makes Glide replace any picture the recycled row still holds.
            Glide.with(mContext).load((String) null).into(holderView.ivIcon);
            holderView.tvClass.setText("");
            holderView.tvName.setText("");
        }else{
            holderView.tvWu.setVisibility(View.GONE);
            // The regex matches the literal separator #**#, and limit -1 keeps trailing empty
            // parts, so "a.png#**#B#**#" gives ["a.png", "B", ""]; each entry needs at least two
            // separators for datas[1] and datas[2] to exist.
            String[] datas = list.get(position).split("#[*][*]#",-1);
            // datas[0] is appended to Constants.ImageUrl, and babygallery shows while the image
            // loads and when the load fails.
            Glide.with(mContext).load(Constants.ImageUrl + datas[0]).error(R.drawable.babygallery).placeholder(R.drawable.babygallery).into(holderView.ivIcon);
            holderView.tvClass.setText(datas[1]);
            holderView.tvName.setText(datas[2]);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_wu)
        TextView tvWu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists riddles through MBaseAdapter. getXView writes each MiYuBean's content and getDT value into
 * a recycled row whose two TextViews are cached in a ViewHolder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.MiYuBean;

import java.util.List;

/**
 * 谜语列表: the riddle and its date. The answer is left for the detail screen.
 */
public class MiYuListAdapter extends MBaseAdapter<MiYuBean> {

    public MiYuListAdapter(List<MiYuBean> list, Context context) {
        super(list, context);
    }

    /**
     * There are no images here, so binding is two setText calls. Both run on every bind, so a
     * reused row drops the old riddle.
     */
    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mi_yu_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvContent.setText(list.get(position).getContent());
        viewHolder.tvTime.setText(list.get(position).getDT());
        return convertView;
    }

    /**
     * Built once per inflated row and kept in the row's tag.
     */
    static class ViewHolder {
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View view) {
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}

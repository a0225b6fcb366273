/*
 * Binds age-filter rows: getXView inflates the layout held in the layout field for a new row,
 * caches its title TextView in a ViewHolder tag, and on a recycled row reads the tag back so each
 * bind only sets the text.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.TBaseAdapter;

/**
 * 年龄筛选列表: one row per entry of the caller's array, row i showing contents[i].
 */
public class AgeAdapter extends TBaseAdapter {
    // FunctionAdapter sets its own row layout in its constructor.
    protected int layout = R.layout.item_age;

    /**
     * contents is handed to TBaseAdapter, which exposes it as the contents field read in getXView.
     */
    public AgeAdapter(Context context, String[] contents) {
        super(context, contents);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position indexes contents directly, so a position past the array's end throws; the text
        // is overwritten on every bind, so a recycled row keeps no old title.
        viewHolder.tvTitle.setText(contents[position]);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}

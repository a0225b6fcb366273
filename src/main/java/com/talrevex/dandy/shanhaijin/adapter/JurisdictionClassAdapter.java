/*
 * Lists FamilyAlbumNextBean items by name, using the same row layout as the class list. Open
 * starts JurisdictionActivity with type "3", the item's ID as a string, and the title 家长. Close
 * calls CSCloseStudent with that ID on the context, which must be a JurisdictionActivity.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.JurisdictionActivity;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.FamilyAlbumNextBean;

import java.util.List;

/**
 * 班级家长适配
 */
public class JurisdictionClassAdapter extends MBaseAdapter<FamilyAlbumNextBean> {


    public JurisdictionClassAdapter(List<FamilyAlbumNextBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        // A new row is inflated with its holder stored in the tag. A reused row takes the holder
        // back from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.jurisdiction_item,null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        }else {
            holderView = (ViewHolder) convertView.getTag();
        }
        holderView.tvTitle.setText(list.get(position).getName());
        // The listeners are set again on each bind, so a reused row always uses the position it
        // currently displays.
        holderView.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, JurisdictionActivity.class).putExtra("type", "3").putExtra("id", list.get(position).getID() + "").putExtra("title","家长"));
            }
        });
        // Casting mContext ties this adapter to a JurisdictionActivity host.
        holderView.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((JurisdictionActivity)mContext).CSCloseStudent(list.get(position).getID() + "");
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
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists classes from ClassAlbumBean items. Each row shows the class name with an open button and a
 * close button. Open starts JurisdictionActivity with type "2", the class ID as a string, and a
 * title. Close calls CSCloseClass on the context, so the adapter must be created with a
 * JurisdictionActivity as its context, or the cast fails.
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
import com.talrevex.dandy.shanhaijin.bean.ClassAlbumBean;

import java.util.List;

/**
 * 权限设置适配器
 */
public class JurisdictionAdapter extends MBaseAdapter<ClassAlbumBean> {

    public JurisdictionAdapter(List<ClassAlbumBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        // A new row is inflated and its holder stored in the tag. A reused row reads the same
        // holder back.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.jurisdiction_item,null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        }
        else {
            holderView = (ViewHolder) convertView.getTag();
        }
        holderView.tvTitle.setText(list.get(position).getClassName());
        // Listeners are replaced on every bind, so a reused row acts on the position it now shows,
        // which the final parameter captures.
        holderView.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The numeric ID is turned into a string by concatenation with "".
                 mContext.startActivity(new Intent(mContext,JurisdictionActivity.class).putExtra("type","2").putExtra("id",list.get(position).getID()+"").putExtra("title","班级人员"));
            }
        });
        // The cast means a click only works when mContext is a JurisdictionActivity.
        holderView.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            ((JurisdictionActivity)mContext).CSCloseClass(list.get(position).getID()+"");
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

/*
 * Shows a photo grid of WriteHomeSafeBean entries. An entry with a null URL is drawn as the upload
 * button, and every other entry is drawn as its picture with a delete control. Deleting edits the
 * shared list in place and then calls notifyDataSetChanged, so the grid redraws from the new
 * contents.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.WriteHomeSafeBean;

import java.util.List;

public class UploadPotoAlbumAdapter extends MBaseAdapter<WriteHomeSafeBean> {
    public UploadPotoAlbumAdapter(List<WriteHomeSafeBean> list, Context context) {
        super(list, context);
    }


    @Override
    public View getXView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holderView = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_upload_photo_album_item, null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (ViewHolder) convertView.getTag();
        }
        // A null URL marks the upload slot, which shows the shang_chuan drawable and hides the
        // delete control. Visibility is set in both branches because a recycled view keeps its
        // last state.
        if (list.get(position).getUrl() == null) {
            Glide.with(mContext).load(R.drawable.shang_chuan).centerCrop().into(holderView.ivIcon);
            holderView.layoutDelete.setVisibility(View.GONE);
        } else {
            holderView.layoutDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(list.get(position).getUrl()).centerCrop().into(holderView.ivIcon);
        }

        // The listener captures this call's position and is replaced each time the row is bound
        // again.
        holderView.layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the last entry already has no URL, the upload slot exists, so only the photo
                // is removed: deleting index 0 from [a, b, null] gives [b, null]. Otherwise every
                // entry held a photo, so a new bean is appended after the removal: deleting index
                // 1 from [a, b, c] gives [a, c, new bean].
                if (list.get(list.size() - 1).getUrl() == null) {
                    list.remove(position);
                } else {
                    list.remove(position);
                    list.add(new WriteHomeSafeBean());
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.layout_delete)
        RelativeLayout layoutDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

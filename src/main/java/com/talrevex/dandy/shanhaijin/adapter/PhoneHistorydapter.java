/*
 * Shows the saved login phone numbers as a list, one string per row, and lets the user delete one.
 * Each row view is inflated once and reused through the ViewHolder kept in its tag. On every bind
 * the title is set and a fresh click listener is attached to the delete area. The listener edits
 * the comma-separated history stored by SPUtils under "login1"/"phone", then calls
 * LoginActivity.remove, so the adapter must be created with a LoginActivity as its context.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.LoginActivity;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.test720.auxiliary.Utils.SPUtils;

import java.util.List;

public class PhoneHistorydapter extends MBaseAdapter<String> {
    public PhoneHistorydapter(List<String> mlistdata, Context context) {
        super(mlistdata, context);
    }

    @Override
    public View getXView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is nothing to recycle; otherwise the holder stored by setTag is
        // reused and only the contents are rebound.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.phone_history_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position));
        // The listener is replaced on every bind, so a recycled row deletes the number at its
        // current position rather than the one it first showed.
        viewHolder.layoutCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remove this number from the comma-separated login history
                String phone = SPUtils.get("login1", "phone", "").toString();
                // Entries are stored with a trailing comma, so removing the number plus its comma
                // drops it: for item "139" the history "138,139,140," becomes "138,140,".
                phone = phone.replace(list.get(position) + ",", "");
                SPUtils.put("login1", "phone", phone);
                ((LoginActivity) mContext).remove();
            }
        });
        return view;
    }


    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.layout_cha)
        RelativeLayout layoutCha;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

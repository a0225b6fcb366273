/*
 * Shows each NoticeBaByBean as a notice_baby_item row, with getMsg as the title and getDT as the
 * time. A recycled convertView is reused along with the ViewHolder stored in its tag; otherwise
 * the layout is inflated and a new holder is bound and tagged.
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
import com.talrevex.dandy.shanhaijin.bean.NoticeBaByBean;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.List;

/**
 * 宝贝动态
 * 
 */
public class BaByAdapter extends MBaseAdapter<NoticeBaByBean> {

	public BaByAdapter(List<NoticeBaByBean> list, Context context) {
		super(list, context);
	}

	@Override
	public View getXView(int position, View convertView, ViewGroup parent) {
		ViewHolder holderView;

		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.notice_baby_item, null);
			holderView = new ViewHolder(convertView);
			convertView.setTag(holderView);
		} else {
			holderView = (ViewHolder) convertView.getTag();
		}
		// Only the two text views change per row. ivIcon and ivJinru are bound but keep what the
		// layout defines, so they look the same on every row.
		holderView.tvTime.setText(list.get(position).getDT());
		holderView.tvTitle.setText(list.get(position).getMsg());
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.iv_icon)
		RoundImageView ivIcon;
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_time)
		TextView tvTime;
		@BindView(R.id.iv_jinru)
		ImageView ivJinru;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}

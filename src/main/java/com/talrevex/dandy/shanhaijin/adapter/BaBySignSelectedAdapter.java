/*
 * Shows each BaBySignSelectedBean as a performance_item row: the student's name plus one of four
 * icons, picked by sign-in state and sex. Recycled rows are reused through the ViewHolder in their
 * tag. The icon and the name are set on every call, so no earlier item's values remain.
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
import com.talrevex.dandy.shanhaijin.bean.BaBySignSelectedBean;

import java.util.List;

/**
 * 宝贝签到情况
 * 
 */
public class BaBySignSelectedAdapter extends MBaseAdapter<BaBySignSelectedBean> {

	public BaBySignSelectedAdapter(List<BaBySignSelectedBean> list, Context context) {
		super(list, context);
	}

	@Override
	public View getXView(int position, View convertView, ViewGroup parent) {
		ViewHolder holderView;

		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.performance_item, null);
			holderView = new ViewHolder(convertView);
			convertView.setTag(holderView);
		} else {
			holderView = (ViewHolder) convertView.getTag();
		}
		// Example: a signed-in entry with sex "男" gets yidu_nanhai, and an entry that is not
		// signed in with sex "男" gets weidu_nanhai. Any other sex value, null included, takes the
		// nvhai drawable of that state, because "男".equals(null) is false.
		if (list.get(position).isIsSignIn()) {//签到
			if ("男".equals(list.get(position).getStudent().getSex())) {
				holderView.ivIcon.setImageResource(R.drawable.yidu_nanhai);
			} else {
				holderView.ivIcon.setImageResource(R.drawable.yidu_nvhai);
			}
		} else {
			if ("男".equals(list.get(position).getStudent().getSex())) {
				holderView.ivIcon.setImageResource(R.drawable.weidu_nanhai);
			} else {
				holderView.ivIcon.setImageResource(R.drawable.weidu_nvhai);
			}
		}
		// getStudent() must be non-null here and in the sex checks above, or the row throws
		// NullPointerException.
		holderView.txName.setText(list.get(position).getStudent().getName());
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.iv_icon)
		 ImageView ivIcon;
		@BindView(R.id.tx_name)
		 TextView txName;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}

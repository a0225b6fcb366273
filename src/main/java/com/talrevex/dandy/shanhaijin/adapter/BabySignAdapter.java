/*
 * Shows each BabySignBean as a baby_sign_item row with an avatar, a class name, and signed-in and
 * not-signed-in counts. getXView reuses a recycled row with the ViewHolder in its tag, or else
 * inflates the layout and tags a new holder. It then sets all four views, so nothing carries over
 * from a recycled row.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.BabySignBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.List;

/**
 * 宝贝签到
 * 
 */
public class BabySignAdapter extends MBaseAdapter<BabySignBean> {

	public BabySignAdapter(List<BabySignBean> list, Context context) {
		super(list, context);
	}

	@Override
	public View getXView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.baby_sign_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Glide loads the avatar asynchronously from the URL that Constants.setImagUrl builds from
		// getHeadPortrait, and center-crops it into the RoundImageView.
		Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getHeadPortrait())).centerCrop()
				.into(viewHolder.ivIcon);
		viewHolder.tvSchool.setText(list.get(position).getClassName());
		// Each count is appended after a label and a space: a sign-in count of 12 shows "已签到 12",
		// and an unsigned count of 3 shows "未签到 3".
		viewHolder.tvSign.setText("已签到 " + list.get(position).getSignInCount());
		viewHolder.tvNoSign.setText("未签到 " + list.get(position).getUnSignInCount());

		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.iv_icon)
		RoundImageView ivIcon;
		@BindView(R.id.tv_school)
		TextView tvSchool; 
		@BindView(R.id.tv_sign)
		TextView tvSign;
		@BindView(R.id.tv_no_sign)
		TextView tvNoSign;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}

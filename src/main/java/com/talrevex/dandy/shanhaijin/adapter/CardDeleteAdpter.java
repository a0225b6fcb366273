/*
 * Feeds TeacherLibraryBean entries into swipe rows of job_wanted_delete_item, each showing a head
 * portrait, name, time, position label and work address. generateView only inflates the row;
 * fillValues then wires the row's clicks and fills its views for the given position. Tapping
 * layout_ll closes the swipe and asks the hosting MyReleaseActivity to delete that entry. Tapping
 * the swipe layout itself only closes it.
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
import com.talrevex.dandy.shanhaijin.activity.MyReleaseActivity;
import com.talrevex.dandy.shanhaijin.bean.TeacherLibraryBean;
import com.talrevex.dandy.shanhaijin.swipe.SwipeLayout;
import com.talrevex.dandy.shanhaijin.swipe.adapters.BaseSwipeAdapter;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.io.Serializable;
import java.util.List;

//抽屉菜单的适配器
public class CardDeleteAdpter extends BaseSwipeAdapter {

	List<TeacherLibraryBean> list;
	Context mContext;
	/**
	 * The bean's position value arrives as a numeric string and indexes these labels: "0" selects
	 * "全部" and "2" selects "老师". Valid indexes run from 0 to 8.
	 */
	private String[] officeData = { "全部", "园长", "老师", "司机", "保洁员", "保育员", "营养师", "校医", "保安" };

	public CardDeleteAdpter(List<TeacherLibraryBean> list, Context context) {
		this.list = list;
		mContext = context;
	}

	/**
	 * Every row uses the same child id, and fillValues uses it to find the row's SwipeLayout.
	 */
	@Override
	public int getSwipeLayoutResourceId(int position) {

		return R.id.swipe;
	}

	@Override
	public View generateView(int position, ViewGroup parent) {
		View convertView = LayoutInflater.from(mContext).inflate(R.layout.job_wanted_delete_item, parent, false);
		return convertView;
	}

	@Override
	public void fillValues(final int position, View convertView) {

		final SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
		// setOnClickListener replaces any listener set earlier, so a click acts on the position
		// from the latest fill of this row.
		convertView.findViewById(R.id.layout_ll).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				swipeLayout.close();
				// Example: with 3 items and a captured position of 3, count becomes 2. The cast
				// below needs the adapter to be built with a MyReleaseActivity context, or the
				// click throws ClassCastException.
				int count = position;
				if (count==list.size()) {//位置越界时取最后一项
					count--;
				}
				((MyReleaseActivity) mContext).delete(count, list.get(count).getID() + "");
			}
		});
		// 设置Item的点击事件
		swipeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				swipeLayout.close();
			}
		});

		// A new holder is bound on every call, so each fill searches the row for its five views
		// again.
		ViewHolder viewHolder = new ViewHolder(convertView);
		TeacherLibraryBean teacherLibraryBean = list.get(position);
		Glide.with(mContext).load(Constants.setImagUrl(teacherLibraryBean.getHeadPortrait()))
				.placeholder(R.drawable.laoshi_morentouxiang).error(R.drawable.laoshi_morentouxiang).centerCrop()
				.into(viewHolder.ivHerder);
		// 地址
		viewHolder.tvAddress.setText(teacherLibraryBean.getPlaceOfWorkProvince()
				+ replaceString(teacherLibraryBean.getPlaceOfWorkCity())
				+ replaceString(teacherLibraryBean.getPlaceOfWorkDistrict()));
		// A position of "2" shows "幼儿园老师求职". A non-numeric value throws NumberFormatException, and
		// a value outside 0 to 8 throws ArrayIndexOutOfBoundsException.
		viewHolder.tvCity.setText("幼儿园" + officeData[Integer.parseInt(teacherLibraryBean.getPosition())] + "求职");
		viewHolder.tvTitle.setText(teacherLibraryBean.getName());
		viewHolder.tvTime.setText(teacherLibraryBean.getDT());
	}

	/**
	 * Maps a null city or district to an empty string, so those parts add nothing to the address.
	 */
	private String replaceString(String txt) {
		return txt == null ? "" : txt;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// With a null list this returns Integer 0 instead of an entry.
		return list != null ? (Serializable) list.get(position) : Integer.valueOf(0);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {

		@BindView(R.id.iv_herder)
		ImageView ivHerder;
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_time)
		TextView tvTime;
		@BindView(R.id.tv_city)
		TextView tvCity;
		@BindView(R.id.tv_address)
		TextView tvAddress;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}

/*
 * Base for list-backed adapters: it keeps the data list and context, answers count and item
 * queries from that list, and forwards each getView call to the subclass's getXView, which builds
 * every row.
 */
package com.talrevex.dandy.shanhaijin.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * BaseAdapter扩展：数据列表版，行数跟随 list
 */

public abstract class MBaseAdapter<T> extends BaseAdapter {
	protected Context mContext;
	/**
	 * Stored as passed, not copied, so changes the caller makes show after notifyDataSetChanged.
	 */
	protected List<T> list;
	protected LayoutInflater inflater;

	public MBaseAdapter(List<T> list, Context context) {
		this.list = list;
		this.mContext = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list shows as empty instead of throwing; getItem still needs a non-null list.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getXView(position, convertView, parent);
	}

	public abstract View getXView(int position, View convertView, ViewGroup parent);

	public void ShowToast(String str) {
		// the type parameter T hides the toast helper's simple name
		com.test720.auxiliary.Utils.T.showToast(mContext, str);
	}
}

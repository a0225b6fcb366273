/*
 * A base list adapter that stores a context and an item count taken from one of several
 * constructors, reports 8 rows when that count is not positive, and leaves row building to the
 * subclass's getXView.
 */
package com.talrevex.dandy.shanhaijin.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * BaseAdapter扩展
 */

public abstract class TBaseAdapter extends BaseAdapter {
	protected Context mContext;
	protected List<String> list;
	protected String[] contents;
	protected int count = 0;
	protected int  variable=1;
	protected String name;

	public TBaseAdapter(Context context, int count) {

		this.mContext = context;
		this.count = count;
	}
	public TBaseAdapter(Context context, int count, int variable) {

		this.mContext = context;
		this.count = count;
		this.variable = variable;
	}
	public TBaseAdapter(Context context, int count, String name) {

		this.mContext = context;
		this.count = count;
		this.name = name;
	}

	public TBaseAdapter(Context context, List<String> List) {
		this.mContext = context;
		this.list = List;
		// The size is read once, so later changes to the list do not change the count.
		this.count = List.size();
	}

	public TBaseAdapter(Context context, String[] contents) {
		this.mContext = context;
		this.contents = contents;
		this.count = contents.length;
	}


	@Override
	public int getCount() {
		// A count of 0, for example from an empty list or array, still reports 8 rows.
		return count>0?count:8;
	}

	@Override
	public Object getItem(int position) {
		// Returns the list item if there is one, then the array item; otherwise it returns the
		// boxed count, or 8, in place of an item.
		if (list != null && position < list.size()) return list.get(position);
		if (contents != null && position < contents.length) return contents[position];
		return count>0?count:8;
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



}

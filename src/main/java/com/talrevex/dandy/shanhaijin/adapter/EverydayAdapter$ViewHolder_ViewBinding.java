/*
 * Looks up the five views of an EverydayAdapter row by id and assigns them to its ViewHolder, and
 * each lookup fails with the field name if the view is missing or has another type. unbind nulls
 * all five fields and then the held target, so a second unbind throws IllegalStateException.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

public class EverydayAdapter$ViewHolder_ViewBinding<T extends EverydayAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public EverydayAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKe = finder.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
    target.ivJinru = finder.findRequiredViewAsType(source, R.id.iv_jinru, "field 'ivJinru'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvKe = null;
    target.ivJinru = null;

    this.target = null;
  }
}

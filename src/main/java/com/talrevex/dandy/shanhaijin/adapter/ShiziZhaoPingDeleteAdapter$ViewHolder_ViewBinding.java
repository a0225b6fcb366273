/*
 * Connects each view field of ShiziZhaoPingDeleteAdapter.ViewHolder to its child in source by
 * resource id, and clears the fields again on unbind. Every lookup happens in the constructor, so
 * a row layout without one of these ids, or with a view of another class, fails at bind time. An
 * instance can be unbound only once.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class ShiziZhaoPingDeleteAdapter$ViewHolder_ViewBinding<T extends ShiziZhaoPingDeleteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ShiziZhaoPingDeleteAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view cannot be cast to the given class, and
    // the error message names the quoted field.
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvExperience = finder.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvCity = null;
    target.tvExperience = null;
    target.tvEducation = null;
    target.tvMoney = null;

    this.target = null;
  }
}

/*
 * Finds the five views of a job row in the source and stores them in the holder's fields, then
 * sets those fields back to null on unbind. The binding keeps its target until unbind, and a
 * binding can be unbound only once.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class JobWatedAdpter$ViewHolder_ViewBinding<T extends JobWatedAdpter.ViewHolder> implements Unbinder {
  protected T target;

  public JobWatedAdpter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType reports the quoted field name when an id is missing or has another
    // type, so the row layout must hold all five views.
    target.ivHerder = finder.findRequiredViewAsType(source, R.id.iv_herder, "field 'ivHerder'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHerder = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvCity = null;
    target.tvAddress = null;

    this.target = null;
  }
}

/*
 * Fills and later clears the five view fields of a CardDeleteAdpter.ViewHolder. The constructor
 * looks each one up in the row view through the Finder, and unbind nulls them and drops the
 * target.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class CardDeleteAdpter$ViewHolder_ViewBinding<T extends CardDeleteAdpter.ViewHolder> implements Unbinder {
  protected T target;

  public CardDeleteAdpter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or another view class makes it fail, and the error
    // names the quoted field.
    target.ivHerder = finder.findRequiredViewAsType(source, R.id.iv_herder, "field 'ivHerder'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHerder = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvCity = null;
    target.tvAddress = null;

    this.target = null;
  }
}

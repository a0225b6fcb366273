/*
 * Fills a WonderfulDetailsAdapter holder's time label and grid by id on construction; unbind nulls
 * both fields and then drops the holder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.NoScrollGridView;

public class WonderfulDetailsAdapter$ViewHolder_ViewBinding<T extends WonderfulDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WonderfulDetailsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.grView = finder.findRequiredViewAsType(source, R.id.gr_view, "field 'grView'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding clears its holder just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.grView = null;

    this.target = null;
  }
}

/*
 * Fills the time label and both grids of a WonderfulDetailsEditAdapter holder by id on
 * construction; unbind nulls all three fields and then drops the holder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.NoScrollGridView;

public class WonderfulDetailsEditAdapter$ViewHolder_ViewBinding<T extends WonderfulDetailsEditAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WonderfulDetailsEditAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.grView = finder.findRequiredViewAsType(source, R.id.gr_view, "field 'grView'", NoScrollGridView.class);
    target.grView1 = finder.findRequiredViewAsType(source, R.id.gr_view1, "field 'grView1'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding clears its holder just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.grView = null;
    target.grView1 = null;

    this.target = null;
  }
}

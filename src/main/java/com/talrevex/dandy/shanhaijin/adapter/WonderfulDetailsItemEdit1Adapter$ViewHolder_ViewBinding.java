/*
 * Fills the icon and check views of a WonderfulDetailsItemEdit1Adapter holder by id; unbind nulls
 * both fields and then drops the holder.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class WonderfulDetailsItemEdit1Adapter$ViewHolder_ViewBinding<T extends WonderfulDetailsItemEdit1Adapter.ViewHolder> implements Unbinder {
  protected T target;

  public WonderfulDetailsItemEdit1Adapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivCheck = finder.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding clears its holder just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.ivCheck = null;

    this.target = null;
  }
}

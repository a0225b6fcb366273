/*
 * Finds the icon and name views of a row in the source and stores them in the holder, then sets
 * them back to null on unbind.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class PerformanceAdapter$ViewHolder_ViewBinding<T extends PerformanceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PerformanceAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type fails with the quoted field
    // name.
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.txName = finder.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once, since it clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.txName = null;

    this.target = null;
  }
}

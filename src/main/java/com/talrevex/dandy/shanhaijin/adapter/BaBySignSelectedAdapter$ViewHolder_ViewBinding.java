/*
 * Fills and later clears the two view fields of a BaBySignSelectedAdapter.ViewHolder. The
 * constructor looks each one up in the row view through the Finder, and unbind nulls both and
 * drops the target.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class BaBySignSelectedAdapter$ViewHolder_ViewBinding<T extends BaBySignSelectedAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BaBySignSelectedAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.txName = finder.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.txName = null;

    this.target = null;
  }
}

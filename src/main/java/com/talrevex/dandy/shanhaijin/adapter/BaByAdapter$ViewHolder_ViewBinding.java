/*
 * Fills and later clears the four view fields of a BaByAdapter.ViewHolder. The constructor looks
 * each one up in the row view through the Finder, and unbind nulls them and drops the target.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

public class BaByAdapter$ViewHolder_ViewBinding<T extends BaByAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BaByAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // ivIcon must be a RoundImageView in the layout; a missing id or another view class makes the
    // lookup fail, and the error names the quoted field.
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivJinru = finder.findRequiredViewAsType(source, R.id.iv_jinru, "field 'ivJinru'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivJinru = null;

    this.target = null;
  }
}

/*
 * Fills the four view fields of a WeeklyStarAdapter row holder by id when it is built, and keeps
 * the holder so that unbind can null those fields and then drop its own reference.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class WeeklyStarAdapter$ViewHolder_ViewBinding<T extends WeeklyStarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WeeklyStarAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that failure.
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClass = finder.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvWu = finder.findRequiredViewAsType(source, R.id.tv_wu, "field 'tvWu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a binding clears its holder just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvName = null;
    target.tvClass = null;
    target.tvWu = null;

    this.target = null;
  }
}

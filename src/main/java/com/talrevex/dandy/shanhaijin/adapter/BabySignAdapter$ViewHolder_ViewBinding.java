/*
 * Fills and later clears the four view fields of a BabySignAdapter.ViewHolder. The constructor
 * looks each one up in the row view through the Finder, and unbind nulls them and drops the
 * target.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

public class BabySignAdapter$ViewHolder_ViewBinding<T extends BabySignAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BabySignAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // ivIcon must be a RoundImageView in the layout, or the lookup fails and the error names the
    // quoted field.
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundImageView.class);
    target.tvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvNoSign = finder.findRequiredViewAsType(source, R.id.tv_no_sign, "field 'tvNoSign'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvSchool = null;
    target.tvSign = null;
    target.tvNoSign = null;

    this.target = null;
  }
}

/*
 * Looks up the activity's signal, battery and background views by id and stores them in its
 * annotated fields; unbind sets those fields back to null.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class BabyPositioningActivity_ViewBinding<T extends BabyPositioningActivity> implements Unbinder {
  protected T target;

  public BabyPositioningActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.tvSignal = finder.findRequiredViewAsType(source, R.id.tv_signal, "field 'tvSignal'", TextView.class);
    target.tvElectricity = finder.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tvElectricity'", TextView.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSignal = null;
    target.tvElectricity = null;
    target.layoutBg = null;

    this.target = null;
  }
}

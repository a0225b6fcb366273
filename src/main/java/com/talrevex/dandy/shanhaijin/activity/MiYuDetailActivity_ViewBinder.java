/*
 * Creates the binding object for a MiYuDetailActivity, whose unbind later clears the two TextView
 * fields it fills.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MiYuDetailActivity_ViewBinder implements ViewBinder<MiYuDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MiYuDetailActivity target, Object source) {
    return new MiYuDetailActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Builds a SafeActivity_ViewBinding for the target and source; the returned Unbinder later clears
 * those bindings.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SafeActivity_ViewBinder implements ViewBinder<SafeActivity> {
  @Override
  public Unbinder bind(Finder finder, SafeActivity target, Object source) {
    return new SafeActivity_ViewBinding<>(target, finder, source);
  }
}

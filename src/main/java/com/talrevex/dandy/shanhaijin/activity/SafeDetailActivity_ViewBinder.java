/*
 * Builds a SafeDetailActivity_ViewBinding for the target and source, returned as the Unbinder that
 * later clears those bindings.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SafeDetailActivity_ViewBinder implements ViewBinder<SafeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SafeDetailActivity target, Object source) {
    return new SafeDetailActivity_ViewBinding<>(target, finder, source);
  }
}

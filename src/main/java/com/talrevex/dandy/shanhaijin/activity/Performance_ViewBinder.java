/*
 * Butter Knife entry point that binds a Performance by creating a Performance_ViewBinding for the
 * given finder and source.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Performance_ViewBinder implements ViewBinder<Performance> {
  @Override
  public Unbinder bind(Finder finder, Performance target, Object source) {
    return new Performance_ViewBinding<>(target, finder, source);
  }
}

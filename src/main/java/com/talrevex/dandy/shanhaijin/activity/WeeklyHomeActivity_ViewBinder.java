/*
 * Hands the binding of a WeeklyHomeActivity to a new WeeklyHomeActivity_ViewBinding, which the
 * caller later unbinds.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyHomeActivity_ViewBinder implements ViewBinder<WeeklyHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, WeeklyHomeActivity target, Object source) {
    return new WeeklyHomeActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Hands the binding of a WeeklyListActivity to a new WeeklyListActivity_ViewBinding and returns
 * it, so the caller can unbind later.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyListActivity_ViewBinder implements ViewBinder<WeeklyListActivity> {
  @Override
  public Unbinder bind(Finder finder, WeeklyListActivity target, Object source) {
    return new WeeklyListActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Generated ButterKnife entry point that creates the binding that sets WeeklyActivity's list and
 * refresh-frame fields.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyActivity_ViewBinder implements ViewBinder<WeeklyActivity> {
  @Override public Unbinder bind(Finder finder, WeeklyActivity target, Object source) {
    return new WeeklyActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Lets ButterKnife bind a TimeVideoActivity: bind creates a TimeVideoActivity_ViewBinding for the
 * target and source, and that object is returned as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeVideoActivity_ViewBinder implements ViewBinder<TimeVideoActivity> {
  @Override public Unbinder bind(Finder finder, TimeVideoActivity target, Object source) {
    return new TimeVideoActivity_ViewBinding<>(target, finder, source);
  }
}

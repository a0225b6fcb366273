/*
 * Lets ButterKnife bind a TimeVideo: bind creates a TimeVideo_ViewBinding for the target and
 * source and returns it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeVideo_ViewBinder implements ViewBinder<TimeVideo> {
  @Override public Unbinder bind(Finder finder, TimeVideo target, Object source) {
    return new TimeVideo_ViewBinding<>(target, finder, source);
  }
}

package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeVideoitemActivity_ViewBinder implements ViewBinder<TimeVideoitemActivity> {
  /**
   * Builds the binding for this activity's views and retry click; unbind releases them.
   */
  @Override public Unbinder bind(Finder finder, TimeVideoitemActivity target, Object source) {
    return new TimeVideoitemActivity_ViewBinding<>(target, finder, source);
  }
}

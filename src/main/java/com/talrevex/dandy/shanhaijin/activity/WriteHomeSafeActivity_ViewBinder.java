/*
 * Supplies the view binder for WriteHomeSafeActivity: bind creates a
 * WriteHomeSafeActivity_ViewBinding, whose constructor does every lookup and listener
 * registration.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WriteHomeSafeActivity_ViewBinder implements ViewBinder<com.talrevex.dandy.shanhaijin.activity.WriteHomeSafeActivity> {
  @Override
  public Unbinder bind(Finder finder,
      com.talrevex.dandy.shanhaijin.activity.WriteHomeSafeActivity target,
      Object source) {
    return new com.talrevex.dandy.shanhaijin.activity.WriteHomeSafeActivity_ViewBinding<>(target, finder, source);
  }
}

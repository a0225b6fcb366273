/*
 * Binds an EverydayActivity by building its EverydayActivity_ViewBinding, which is returned as the
 * Unbinder.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EverydayActivity_ViewBinder implements ViewBinder<EverydayActivity> {
  @Override
  public Unbinder bind(Finder finder, EverydayActivity target, Object source) {
    return new EverydayActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Passes the Finder, target and source to a new MonthlyStar_ViewBinding, which binds at once and
 * is returned as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MonthlyStar_ViewBinder implements ViewBinder<MonthlyStar> {
  @Override
  public Unbinder bind(Finder finder, MonthlyStar target, Object source) {
    return new MonthlyStar_ViewBinding<>(target, finder, source);
  }
}
